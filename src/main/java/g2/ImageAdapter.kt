/*
 * Binds rows of item_image in one of two modes. When a picked list has been submitted, rows show
 * those images read-only with the checkbox hidden. Otherwise rows show the ScopedList items,
 * checked when they are in the selected set, and a tap forwards the item to the view model's
 * toggle. Each submit call replaces its list and redraws every row.
 */
package g2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.result.ScopedList
import com.dravodex.imagecompressor.ui.result.ResultFragmentR
import u2.ResultViewModel

/**
 * The rows of the result list: thumbnail, name, size and resolution; a tap selects or deselects.
 * Made for the edit screen, the rows are its picked images in order (no selection).
 */
class ImageAdapter(
    private val glideUtil: y2.GlideUtil,
    private val fragment: ResultFragmentR?,
    private val viewModel: ResultViewModel?,
) : RecyclerView.Adapter<ImageAdapter.Holder>() {
    /**
     * This constructor passes null for both fragment and view model, so in this mode no tap can
     * reach a view model.
     */
    constructor(glideUtil: y2.GlideUtil, edit: com.dravodex.imagecompressor.ui.common.edit.EditFragment) : this(glideUtil, null, null)

    private var items: List<ScopedList> = emptyList()
    private var picked: List<com.dravodex.imagecompressor.helper.model.multiple.CommonData>? = null

    fun submitPicked(list: List<com.dravodex.imagecompressor.helper.model.multiple.CommonData>) {
        picked = list
        notifyDataSetChanged()
    }
    private var selected: Set<ScopedList> = emptySet()

    fun submit(list: List<ScopedList>) {
        items = list
        notifyDataSetChanged()
    }

    fun setSelected(list: List<ScopedList>) {
        selected = list.toSet()
        notifyDataSetChanged()
    }

    /**
     * A non-null picked list takes over the count even if items holds more; for example, two
     * picked images and five items give two rows.
     */
    override fun getItemCount() = picked?.size ?: items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        picked?.let { list ->
            val image = list[position]
            holder.name.text = image.fileName
            holder.details.text = "${image.taskFile.size.sizeWithNaming} · ${image.taskFile.resolution.width}x${image.taskFile.resolution.height}"
            // Picked rows set no click listener, and the return skips the selection code below.
            holder.check.visibility = View.GONE
            glideUtil.load(image.taskFile.uri, holder.image)
            return
        }
        val item = items[position]
        holder.name.text = item.name
        holder.details.text = "${item.size} · ${item.resolution.width}x${item.resolution.height}"
        // Membership uses the set built in setSelected, so it depends on ScopedList's equals and
        // hashCode; setSelected redraws all rows so the checks follow the new set.
        holder.check.isChecked = item in selected
        glideUtil.load(item.uriPath.toString(), holder.image)
        holder.itemView.setOnClickListener { viewModel?.toggle(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_image)!!
        val name: TextView = view.findViewById(R.id.item_name)!!
        val details: TextView = view.findViewById(R.id.item_details)!!
        val check: CheckBox = view.findViewById(R.id.item_check)!!
    }
}

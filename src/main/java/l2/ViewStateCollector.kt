/*
 * A suspend block that fills the screen's image list: it gives the recycler view a vertical
 * LinearLayoutManager and a new PathAdapter, then collects the StateFlow of task images. Each
 * emitted list replaces the adapter's items, rebinds every row and hides the progress bar. A tap
 * on a row reaches the listener through the adapter, carrying that image's path.
 */
package l2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.PathSelectionListener
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.multiple.CommonData
import com.dravodex.imagecompressor.ui.common.view.ViewFragment
import imageloading.GlideUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import N1.FragmentViewBinding

/** Shows the task's images in the screen's list; the progress bar stands until they come. */
open class ViewStateCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<List<CommonData>>,
    completion: Continuation<*>?,
    private val binding: FragmentViewBinding,
    private val listener: PathSelectionListener,
    private val glide: GlideUtil,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The fragment serves as the PathSelectionListener, and its imageCompressor field supplies the
     * GlideUtil that loads each row's picture.
     */
    constructor(owner: LifecycleOwner, flow: StateFlow<List<CommonData>>, completion: Continuation<*>?,
        binding: FragmentViewBinding, fragment: ViewFragment) :
        this(owner, flow, completion, binding, fragment, fragment.imageCompressor)

    override suspend fun invoke(scope: CoroutineScope) {
        // A new adapter is made on each run, so running this block again replaces the list's
        // adapter and drops the old items.
        val adapter = PathAdapter(glide, listener)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
        // A StateFlow hands over its current value first, so images already present show at once.
        // Collecting a StateFlow never completes, so this call stays suspended until the scope is
        // cancelled.
        flow.collect {
            // A StateFlow skips a value equal to the last one, so only a changed list gets here.
            // It is then replaced whole, with no diffing.
            adapter.items = it
            adapter.notifyDataSetChanged()
            // Hidden on the first emission, even an empty list, and never shown again here.
            binding.progressBar.visibility = View.GONE
        }
    }
}

/** Rows of images (item_image): the picture, its name and size; a tap hands on its path. */
class PathAdapter(private val glide: GlideUtil, private val listener: PathSelectionListener) :
    RecyclerView.Adapter<PathAdapter.Holder>() {
    /**
     * Assigning a list does not redraw the rows; notifyDataSetChanged must follow, as invoke does.
     */
    var items: List<CommonData> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false))

    /**
     * Holder keeps no view references, so each bind looks its views up by id again.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.item_name).text = item.fileName
        view.findViewById<TextView>(R.id.item_details).text = item.taskFile.size.sizeWithNaming
        view.findViewById<View>(R.id.item_check).visibility = View.GONE
        glide.load(item.taskFile.path, view.findViewById<ImageView>(R.id.item_image))
        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        view.setOnClickListener { listener.onPathSelected(item.taskFile.path) }
    }
}

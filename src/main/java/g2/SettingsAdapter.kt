/*
 * Lists saved folders paired with a chosen flag and reuses StorageListAdapter's row holder and
 * item_folder layout. A chosen row shows its path formatted through a string resource, other rows
 * show the bare path, and a tap passes the folder to the listener.
 */
package g2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.SavedStorageList
import R1.HiltInjectable

/** The saved folders of the export settings, the chosen one checked; a tap hands the folder to the dialog. */
class SettingsAdapter(private val listener: HiltInjectable) : RecyclerView.Adapter<StorageListAdapter.Holder>() {
    private var items: List<Pair<SavedStorageList, Boolean>> = emptyList()

    fun submit(list: List<Pair<SavedStorageList, Boolean>>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StorageListAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false))

    override fun onBindViewHolder(holder: StorageListAdapter.Holder, position: Int) {
        val (folder, chosen) = items[position]
        // Only rows whose Boolean is true get the formatted text, so several rows show as chosen
        // if several flags are true.
        holder.name.text = if (chosen) holder.name.context.getString(R.string.export_folder_chosen, folder.folderPath) else folder.folderPath
        holder.itemView.setOnClickListener { listener.onSavedStorageSelected(folder) }
    }
}

/*
 * Shows each saved folder's path in one row, replaces the whole list and redraws every row on
 * submit, and reports a tapped folder to the listener.
 */
package g2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.helper.model.SavedStorageList
import R1.HiltInjectable

/** The saved folders, one row each (the folder's name); a tap hands the folder to the dialog. */
open class StorageListAdapter(private val listener: HiltInjectable) : RecyclerView.Adapter<StorageListAdapter.Holder>() {
    var items: List<SavedStorageList> = emptyList()
        /**
         * The private setter means the list changes only through submit, which also triggers the
         * redraw.
         */
        private set

    fun submit(list: List<SavedStorageList>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_folder, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.folderPath
        holder.itemView.setOnClickListener { listener.onSavedStorageSelected(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw at once if the inflated row lacks folder_name;
         * SettingsAdapter shares this holder and layout.
         */
        val name: TextView = view.findViewById(R.id.folder_name)!!
    }
}

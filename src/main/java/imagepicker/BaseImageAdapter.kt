package imagepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/** The picker adapters' base: keeps the screen and its inflater; e() makes a cell's holder. */
abstract class BaseImageAdapter(val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    abstract fun e(parent: RecyclerView): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = e(parent as RecyclerView)
}

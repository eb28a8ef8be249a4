package imagepicker

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/** The picker adapters' base: keeps the screen and its inflater. */
abstract class BaseImageAdapter(val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The inflater is created once from the screen, so every view holder inflates with that
     * screen's theme.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
}

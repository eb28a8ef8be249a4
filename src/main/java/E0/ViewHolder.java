package E0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The code's name for a list row's holder. */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        // RecyclerView.ViewHolder rejects a null itemView.
        super(itemView);
    }
}

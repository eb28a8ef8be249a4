package g2;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.helper.model.CustomNameAndResolution;
import java.util.List;

/**
 * A grid of preset chips, each showing its label; a tap hands the item to the callback. Mode 0
 * lists CustomNameAndResolution items.
 */
public final class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.Holder> {
    private final List<?> items;
    private final K5.ItemClickHandler callback;

    public ChoiceAdapter(List<?> items, K5.ItemClickHandler callback, int mode) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatButton chip = new AppCompatButton(parent.getContext());
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        chip.setAllCaps(false);
        return new Holder(chip);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        holder.chip.setText(label(item));
        holder.chip.setOnClickListener(view -> callback.invoke(item));
    }

    private String label(Object item) {
        return ((CustomNameAndResolution) item).getName();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final AppCompatButton chip;

        Holder(View view) {
            super(view);
            chip = (AppCompatButton) view;
        }
    }
}

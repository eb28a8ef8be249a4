package g2;

import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.FileNamAndSize;
import java.util.List;
import K5.ItemClickHandler;

/** A grid of labelled choices (mode 2: file sizes); a tap hands the item to the handler. */
public final class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.Holder> {
    private final List<?> items;
    private final ItemClickHandler handler;
    private final int mode;

    public ChoiceAdapter(List<?> items, ItemClickHandler handler, int mode) {
        this.items = items;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatTextView view = new AppCompatTextView(parent.getContext());
        view.setPadding(16, 24, 16, 24);
        view.setBackgroundResource(R.drawable.bg_ad_slot);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        holder.label.setText(item instanceof FileNamAndSize ? ((FileNamAndSize) item).getName() : item.toString());
        holder.label.setOnClickListener(view -> handler.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final AppCompatTextView label;

        Holder(AppCompatTextView label) {
            super(label);
            this.label = label;
        }
    }
}

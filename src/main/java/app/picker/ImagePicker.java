package app.picker;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import app.model.PickerConfig;
import app.model.PickerImage;
import java.util.ArrayList;
import java.util.List;

/**
 * The older picker's grid adapter as its click handler (ItemClickHandler) sees it: the config, the
 * listed and the picked images and the selection listener.
 */
public abstract class ImagePicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final PickerConfig config;
    public final Listener listener;
    /**
     * Both lists are final and created here; callers change their contents but never replace them.
     */
    public final ArrayList<PickerImage> images = new ArrayList<>();
    public final ArrayList<PickerImage> selectedImages = new ArrayList<>();

    protected ImagePicker(Context context, PickerConfig config, Listener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    public interface Listener {
        void onSelectionChanged(List<PickerImage> selected);

        void onSingleImageSelected(PickerImage image);
    }

    /**
     * Empty marker classes with no state; any instance of one means the same as any other.
     */
    public static final class SelectPayload {}

    public static final class DeselectPayload {}
}

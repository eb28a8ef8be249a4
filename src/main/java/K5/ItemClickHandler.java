package K5;

import com.dravodex.imagecompressor.helper.model.FileNamAndSize;
import com.google.android.gms.internal.ads.id;

/** A tapped choice: 7, a file size fills the file-size dialog's input. */
public final class ItemClickHandler {
    private final int kind;
    private final Object owner;

    public ItemClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void invoke(Object item) {
        if (kind == 7) {
            id binding = (id) owner;
            String size = String.valueOf(((FileNamAndSize) item).getFileSize());
            binding.sizeInput.setText(size);
            binding.sizeInput.setSelection(size.length());
        }
    }
}

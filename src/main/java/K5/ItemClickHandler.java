package K5;

import com.dravodex.imagecompressor.helper.model.CustomNameAndResolution;
import com.dravodex.imagecompressor.ui.dialog.CustomDimensionsDialog;
import done.DoneViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A preset chip's tap; 7 (file sizes): the size fills the file-size dialog's input; 6 (common sizes): the size becomes the resize target in pixels and the dialog closes. */
public final class ItemClickHandler implements Function1<Object, Unit> {
    private final int kind;
    private final Object target;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object item) {
        // Any kind other than 7 takes the common-sizes path and casts target to
        // CustomDimensionsDialog.
        if (kind == 7) {
            com.google.android.gms.internal.ads.id binding = (com.google.android.gms.internal.ads.id) target;
            // The file size goes in as its plain decimal text.
            String size = String.valueOf(((com.dravodex.imagecompressor.helper.model.FileNamAndSize) item).getFileSize());
            binding.sizeInput.setText(size);
            // The cursor is placed after the number so further typing appends to it.
            binding.sizeInput.setSelection(size.length());
            return Unit.INSTANCE;
        }
        CustomDimensionsDialog dialog = (CustomDimensionsDialog) target;
        ((DoneViewModel) dialog.viewModel.getValue()).setResolution(((CustomNameAndResolution) item).getResolution());
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

package K5;

import com.dravodex.imagecompressor.helper.model.CustomNameAndResolution;
import com.dravodex.imagecompressor.ui.dialog.CustomDimensionsDialog;
import done.DoneViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A preset chip's tap; 6 (common sizes): the size becomes the resize target in pixels and the dialog closes. */
public final class ItemClickHandler implements Function1<Object, Unit> {
    private final Object target;

    public ItemClickHandler(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Unit invoke(Object item) {
        CustomDimensionsDialog dialog = (CustomDimensionsDialog) target;
        ((DoneViewModel) dialog.viewModel.getValue()).setResolution(((CustomNameAndResolution) item).getResolution());
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

package resize;

import com.dravodex.imagecompressor.ui.resize.ResizeFragment;

/**
 * The view-model producers of ResizeFragment, both activity-wide (k2.CompressOwnerFactory): 0-2 for
 * shared.SharedViewModel, 3-5 for the task view model; each triple gives the store, the default
 * arguments and the factory.
 */
public final class ViewModelInitializer extends k2.CompressOwnerFactory {
    /**
     * Kind passes through unchanged; the superclass picks the producer by it.
     */
    public ViewModelInitializer(ResizeFragment fragment, int kind) {
        super(fragment, kind);
    }
}

package w2;

import com.dravodex.imagecompressor.ui.settings.SettingFragment;

/** The settings view model's producers, of the fragment itself: 0 store, 1 arguments, 2 factory. */
public final class ViewModelFactory extends k2.CompressOwnerFactory {
    public ViewModelFactory(SettingFragment fragment, int kind) {
        super(fragment, kind);
    }

    @Override
    public Object invoke() {
        // kind plays no part here: every call returns fragmentOwn().
        return fragmentOwn();
    }
}

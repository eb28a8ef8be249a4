package w2;

import com.dravodex.imagecompressor.ui.settings.SettingFragment;
import kotlin.jvm.functions.Function0;

/** The settings view model's producers, of the fragment itself: 0 store, 1 arguments, 2 factory. */
public final class ViewModelFactory implements Function0<Object> {
    private final SettingFragment fragment;
    private final int kind;

    public ViewModelFactory(SettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getViewModelStore();
            case 1:
                return fragment.getArguments();
            default:
                return fragment.getDefaultViewModelProviderFactory();
        }
    }
}

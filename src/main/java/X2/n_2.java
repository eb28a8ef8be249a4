package X2;

import kotlin.Lazy;

/** The code's name for the Lazy that a view-model delegate returns: hands on to it. */
public class n_2 implements IncludedViewBinding {
    private final Lazy lazy;

    public n_2(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

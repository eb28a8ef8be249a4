package lazies;

import kotlin.Lazy;

/** The resolution dialogs' name for a view-model Lazy: hands on to the one it wraps. */
public final class IncludedViewBinding implements Lazy<Object> {
    private final Lazy<?> lazy;

    public IncludedViewBinding(Lazy<?> lazy) {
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

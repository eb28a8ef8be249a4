package lazies;

import kotlin.Lazy;

/** The code's name for a view-model Lazy: hands on to the one it wraps. */
public class LazyViewModel implements lazyvalue.IncludedViewBinding<Object> {
    private final Lazy<?> lazy;

    public LazyViewModel(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        // Returns whatever the wrapped Lazy returns; nothing extra is cached here.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

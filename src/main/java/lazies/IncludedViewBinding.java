package lazies;

import kotlin.Lazy;

/** The resolution dialogs' name for a view-model Lazy (LazyViewModel). */
public final class IncludedViewBinding extends LazyViewModel {
    /**
     * Adds nothing, so every call goes through LazyViewModel to the wrapped Lazy.
     */
    public IncludedViewBinding(Lazy<?> lazy) {
        super(lazy);
    }
}

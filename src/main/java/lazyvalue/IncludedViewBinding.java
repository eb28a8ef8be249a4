package lazyvalue;

import kotlin.Lazy;

/** The code's name for the Lazy that a view-model delegate returns. */
public interface IncludedViewBinding<T> extends Lazy<T> {}

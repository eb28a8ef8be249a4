package X2;

import kotlin.Lazy;

/** The code's other name for a view-model Lazy. */
public interface IncludedViewBinding extends Lazy {}

package y2;

/** The code's other name for the Glide helper. */
public final class GlideUtil extends imageloading.GlideUtil {}

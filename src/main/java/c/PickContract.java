package c;

/** Another name for the StartActivityForResult contract c.f_2. */
public final class PickContract extends f_2 {}

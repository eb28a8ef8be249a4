package j2;

/** The edit screen's component, as its inject code casts it; di.AppComponentHolder is it. */
public interface EditFragmentComponent {}

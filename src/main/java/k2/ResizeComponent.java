package k2;

/** The resize loading screen's component, as its inject code casts it; di.AppComponentHolder is it. */
public interface ResizeComponent {}

package k2;

/** The loading screens' component, as their inject code casts it; di.AppComponentHolder is it. */
public interface LoadingComponent {}

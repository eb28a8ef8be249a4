package dialogparts;

/** A screen's component, as its inject code casts it; di.AppComponentHolder is it. */
public interface RenameComponent {}

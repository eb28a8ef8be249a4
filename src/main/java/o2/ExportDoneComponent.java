package o2;

/** The export done dialog's component, as its inject code casts it; di.AppComponentHolder is it. */
public interface ExportDoneComponent {}

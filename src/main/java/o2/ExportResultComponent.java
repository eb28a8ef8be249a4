package o2;

/** The export result dialog's component, as its inject code casts it; di.AppComponentHolder is it. */
public interface ExportResultComponent {}

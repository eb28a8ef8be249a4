package o2;

/** The export settings dialog's component, as its inject code casts it; di.AppComponentHolder is it. */
public interface ExportSettingsComponent {}

package resolutiondialog;

/** The component that injects ResolutionPercentageDialog. */
public interface PercentageDialogComponent {}

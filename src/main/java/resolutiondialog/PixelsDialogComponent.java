package resolutiondialog;

/** The component that injects ResolutionPixelsDialog. */
public interface PixelsDialogComponent {}

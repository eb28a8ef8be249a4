package R1;

/** The code's other name for callbacks.PathSelectionListener. */
public interface PathSelectionListener extends callbacks.PathSelectionListener {}

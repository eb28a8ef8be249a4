package n2;

/** The component that injects CustomDimensionsDialog. */
public interface CustomDimensionsComponent {}

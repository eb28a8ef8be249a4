package resize;

/** The component that injects ResizeFragment. */
public interface ResizeFragmentComponent {}

package x2;

/** The component that injects ConfigurationFragment. */
public interface ConfigurationFragmentComponent {}

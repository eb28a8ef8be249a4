package home;

/** The component that injects HomeFragment. */
public interface HomeComponent {}

package u2;

/** The component that ResultFragmentR's inject code casts to. */
public interface ResultFragmentComponent {}

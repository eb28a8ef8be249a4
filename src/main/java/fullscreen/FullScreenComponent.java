package fullscreen;

/** What FullScreenViewFragment's inject code casts its component to. */
public interface FullScreenComponent {}

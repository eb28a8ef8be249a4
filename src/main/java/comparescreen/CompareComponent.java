package comparescreen;

/** What CompareFragment's inject code casts its component to. */
public interface CompareComponent {}

package l2;

/** What ViewFragment's inject code casts its component to. */
public interface ViewFragment_GeneratedInjector {}

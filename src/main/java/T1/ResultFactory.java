package T1;

/** The singleton injected into the list below Android 11 (ResultFragment keeps it, reads nothing of it). */
public final class ResultFactory {}

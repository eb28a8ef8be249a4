package app.databinding;
public class ActivityResultBinding { public bindings.ProgressTagBinding progressTag; }

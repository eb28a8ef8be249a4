package app.databinding;

import bindings.ProgressTagBinding;

/**
 * The smallest form of the saved-results binding the shared v1 callbacks reach (issue 11 writes
 * the screen): its progress overlay.
 */
public class ActivityResultBinding {
    public ProgressTagBinding progressTag;
}

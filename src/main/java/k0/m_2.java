package k0;

import androidx.activity.result.ActivityResultLauncher;

/** The code's name for an activity-result launcher: a(input) launches it. */
public final class m_2 {
    public final ActivityResultLauncher launcher;

    public m_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        // The launcher is untyped here, so the input must suit the contract it was registered
        // with.
        launcher.launch(input);
    }
}

package c;

/** The code's handle on the host activity: its back dispatcher. */
public final class ComponentActivity {
    public final androidx.activity.ComponentActivity activity;

    public ComponentActivity(androidx.activity.ComponentActivity activity) {
        this.activity = activity;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return new OnBackPressedDispatcher(activity.getOnBackPressedDispatcher());
    }
}

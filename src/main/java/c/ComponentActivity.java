package c;

/** The code's name for the host activity as a back-press dispatcher owner: hands on to the real one. */
public class ComponentActivity {
    protected final androidx.activity.ComponentActivity activity;

    public ComponentActivity(androidx.activity.ComponentActivity activity) {
        this.activity = activity;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return new F_2(activity.getOnBackPressedDispatcher());
    }
}

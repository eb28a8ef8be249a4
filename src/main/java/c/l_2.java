package c;

/** The obfuscated host activity: j() is getOnBackPressedDispatcher. */
public final class l_2 extends ComponentActivity {
    public l_2(androidx.activity.ComponentActivity activity) {
        super(activity);
    }

    public F_2 j() {
        // Like getOnBackPressedDispatcher, but typed as F_2 so that a() can be called.
        return new F_2(activity.getOnBackPressedDispatcher());
    }
}

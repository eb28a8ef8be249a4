package ui;

/** The code's name for the base of the main screen (MainActivity): UiHelper through BaseActivity. */
public class AdViewUtils extends BaseActivity {
}

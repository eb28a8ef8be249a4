package common;

/** Another name for ui.BaseActivity, the base of the v2 screens (setAlpha, loadImage). */
public class BaseActivity extends ui.BaseActivity {
}

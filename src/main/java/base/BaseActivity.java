package base;

/** Another name for ui.BaseActivity, the base of the v2 screens. */
public class BaseActivity extends ui.BaseActivity {
}

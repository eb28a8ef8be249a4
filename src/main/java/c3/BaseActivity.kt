package c3

/** Another name for the v2 screens' base activity, ui.BaseActivity. */
open class BaseActivity : ui.BaseActivity()

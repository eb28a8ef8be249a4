package ui

import android.app.Activity
import android.view.View

/** The picker's back (kind 0) and the edit list's back (kind 1): the screen closes, edits dropped. */
class BackClickListener(private val kind: Int, private val activity: Activity) : View.OnClickListener {
    /**
     * Same listener with the argument order swapped, for callers passing the activity first.
     */
    constructor(activity: Activity, kind: Int) : this(kind, activity)

    override fun onClick(view: View) {
        activity.finish()
    }
}

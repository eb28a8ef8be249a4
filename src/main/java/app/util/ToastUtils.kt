/*
 * Shows a short toast through a companion function, so callers need no instance.
 */
package app.util

import android.content.Context
import android.widget.Toast

/** The older picker's toast helper. */
class ToastUtils {
    companion object {
        fun show(context: Context, text: String) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}

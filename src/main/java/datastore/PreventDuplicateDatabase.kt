package datastore

import android.content.Context
import database.DuplicateDatabase

/** The stored "prevent duplicate images" flag under the name the picker reads. */
class PreventDuplicateDatabase(context: Context) : DuplicateDatabase(context) {
    /**
     * This is the same flow object as duplicateFlow, exposed as a plain Java field.
     */
    @JvmField
    val isEnabled = duplicateFlow
}

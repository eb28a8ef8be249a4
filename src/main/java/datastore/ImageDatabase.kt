package datastore

import android.content.Context

/** The image store the picker is given; the picker reads nothing from it. */
class ImageDatabase(val context: Context)

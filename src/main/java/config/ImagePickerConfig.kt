package config

import android.os.Parcel
import android.os.Parcelable
import model.PickerSettings

/**
 * The in-app picker's settings, handed to ImagePickerActivity as the extra "ImagePickerConfig":
 * several images, each pick numbered, at most maxSize of them. The second constructor argument is
 * the Kotlin default-arguments mask the build left in the call; every other setting keeps its
 * default.
 */
open class ImagePickerConfig(maxSize: Int, defaultsMask: Int) :
    PickerSettings(true, maxSize, true, "#1E88E5"), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only maxSize is written. createFromParcel rebuilds every other setting from its
        // defaults, so other values are not carried across the intent.
        out.writeInt(maxSize)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImagePickerConfig> {
            // Must read exactly what writeToParcel writes: one int.
            override fun createFromParcel(source: Parcel) = ImagePickerConfig(source.readInt(), 0)
            override fun newArray(size: Int) = arrayOfNulls<ImagePickerConfig>(size)
        }
    }
}

/*
 * Options for the cropper that are passed through an intent as a Parcelable. The parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them: the guidelines
 * ordinal, the flag as an int and the rotation step.
 */
package com.dravodex.imagecompressor.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** The cropper's options, handed to CropImageActivity as CROP_IMAGE_EXTRA_OPTIONS. */
public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    /** Whether the rotate and flip buttons show. */
    public boolean optionEnabled;
    /** The step of one rotation, in degrees. */
    public int rotationDegrees = 90;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        // The enum travels as its ordinal: OFF 0, ON_TOUCH 1, ON 2. Reordering Guidelines changes
        // what a given number means.
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        optionEnabled = in.readInt() != 0;
        rotationDegrees = in.readInt();
    }

    /** A rotation step outside 0..360 is refused. */
    public void validate() {
        // Both ends are allowed: 0 and 360 pass, while -90 or 450 throw.
        if (rotationDegrees < 0 || rotationDegrees > 360) {
            throw new IllegalArgumentException("Cannot set rotation degrees value to a number < 0 or > 360");
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(guidelines.ordinal());
        out.writeInt(optionEnabled ? 1 : 0);
        out.writeInt(rotationDegrees);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}

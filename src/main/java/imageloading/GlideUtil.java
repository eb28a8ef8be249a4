package imageloading;

import android.widget.ImageView;
import com.bumptech.glide.Glide;

/** Loads an image, by its uri or path, into a view with Glide. */
public class GlideUtil {
    public void load(String imageUri, ImageView target) {
        // Glide.with(target) ties the request to the view's lifecycle, cancelling it when that
        // lifecycle ends.
        Glide.with(target).load(imageUri).into(target);
    }
}

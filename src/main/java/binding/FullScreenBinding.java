package binding;

import android.view.View;
import com.dravodex.imagecompressor.helper.more.extra.TouchImageView;

/** fragment_full_screen_view: its root is the zoomable image view. */
public final class FullScreenBinding {
    /**
     * The root is the zoomable view itself; imageView is a separate reference passed in.
     */
    public final TouchImageView root;
    public final View imageView;

    public FullScreenBinding(TouchImageView root, View imageView) {
        this.root = root;
        this.imageView = imageView;
    }
}

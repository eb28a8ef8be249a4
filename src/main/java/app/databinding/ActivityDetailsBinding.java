/*
 * Binds the details screen, which shows one image's name with its size, dimensions and picture
 * before and after compression, plus a close button. inflate builds the view tree, the private
 * constructor resolves every child by id once, and callers read the public final fields
 * afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of activity_details: one image before and after compression. */
public final class ActivityDetailsBinding implements ViewBinding {
    public final View root;
    public final TextView fileName, sourceSize, sourceDimensions, compressSize, compressDimensions;
    public final AppCompatImageView sourceImg, compressImg;
    public final Button close;

    /**
     * Each lookup searches the inflated tree by id; an id missing from activity_details leaves its
     * field null rather than failing here.
     */
    private ActivityDetailsBinding(View root) {
        this.root = root;
        fileName = root.findViewById(R.id.file_name);
        sourceSize = root.findViewById(R.id.source_size);
        sourceDimensions = root.findViewById(R.id.source_dimensions);
        compressSize = root.findViewById(R.id.compress_size);
        compressDimensions = root.findViewById(R.id.compress_dimensions);
        sourceImg = root.findViewById(R.id.source_img);
        compressImg = root.findViewById(R.id.compress_img);
        close = root.findViewById(R.id.details_close);
    }

    public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root detached,
        // so the caller must attach it, usually with setContentView.
        return new ActivityDetailsBinding(inflater.inflate(R.layout.activity_details, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

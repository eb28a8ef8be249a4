package common;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dravodex.imagecompressor.R;

/** Base of the compare screen, with the list helpers of app.coroutines.UiHelper. */
public class BaseActivity extends ui.BaseActivity {
    /** Dims a label's background so the picture under it shows through. */
    public final void setAlpha(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setAlpha(150);
        }
    }

    /** A null url leaves the view as it is. */
    public static void loadImage(Context context, Object url, AppCompatImageView view) {
        if (url != null) {
            Glide.with(context).load(url).placeholder(R.drawable.ic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().into(view);
        }
    }
}

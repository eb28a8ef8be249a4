/*
 * Builds the window background for a BackgroundView from a bitmap in the shared image cache,
 * blurring it with RenderScript when the view settings allow it. The finished drawable is posted
 * to the main handler as a kind 0 BackgroundTask, which sets it as the window background.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Map;

import util.AsyncTaskBase;
import util.MainHandler;

import core.AppContext;
import core.ViewSettings;

public final class BlurBackgroundTask extends AsyncTaskBase {
    public final BackgroundView owner;

    @Override
    public final void loadBlurredBackground() {
        // The cache is looked up by the settings' key; on a miss nothing is posted and the window
        // keeps its current background.
        Bitmap srcBitmap = (Bitmap) ((Map) AppContext.instance.imageCache.bitmaps).get(this.owner.holder.settings.cacheKey);
        if (srcBitmap != null) {
            Context context = this.owner.context;
            ViewSettings viewSettings = this.owner.holder.settings;
            Bitmap outBitmap;
            BitmapDrawable drawable;
            // RenderScript blur only supports radii in (0, 25].
            if (!viewSettings.blurEnabled || viewSettings.blurRadius <= 0.0f || viewSettings.blurRadius > 25.0f) {
                drawable = new BitmapDrawable(context.getResources(), srcBitmap);
            } else {
                try {
                    // Same-size scaling of an immutable bitmap may give back the cached one, so the
                    // blur writes into a new bitmap of its own.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(srcBitmap, srcBitmap.getWidth(), srcBitmap.getHeight(), false);
                    // ARGB_8888 stores four 8-bit channels per pixel, matching the U8_4 element
                    // the blur script is created with.
                    outBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    RenderScript renderScript = RenderScript.create(context);
                    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    Allocation tmpIn = Allocation.createFromBitmap(renderScript, scaledBitmap);
                    Allocation tmpOut = Allocation.createFromBitmap(renderScript, outBitmap);
                    blurScript.setRadius(viewSettings.blurRadius);
                    blurScript.setInput(tmpIn);
                    blurScript.forEach(tmpOut);
                    // Copies the blurred pixels out of the output allocation before the
                    // allocations, script and RenderScript context are destroyed.
                    tmpOut.copyTo(outBitmap);
                    tmpIn.destroy();
                    tmpOut.destroy();
                    blurScript.destroy();
                    renderScript.destroy();
                    drawable = new BitmapDrawable(context.getResources(), outBitmap);
                } catch (RuntimeException e) {
                    // If any RenderScript step throws a RuntimeException, the unblurred cached
                    // bitmap is used instead, so a background is still posted.
                    drawable = new BitmapDrawable(context.getResources(), srcBitmap);
                }
            }

            MainHandler.handler.post(new BackgroundTask(this, 0, drawable));
        }
    }

    public BlurBackgroundTask(BackgroundView view) {
        this.owner = view;
    }
}

/*
 * Builds the list of activities to start, either from the launcher query or from a name match over
 * every registered activity. It then drives each one through Robolectric to a resumed state, lays
 * its window out at a fixed phone size, renders it into a bitmap written as PNG and walks its view
 * tree for visible text. Each start uses a copy of the launcher intent or, in the named mode, a
 * bare MAIN intent, with the activity's class set on the copy.
 */
package com.dravodex.imagecompressor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher tap does: each MAIN/LAUNCHER entry of the manifest is started, its
 * screen saved under target/screens/ and its texts printed. Run by name (see README). With
 * -Dactivity=NAME (a registered activity, by class name or simple name) that activity alone is
 * started, as a shortcut or the system's activity manager starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(launcher, 0);
        // An empty property value selects the launcher mode.
        String wanted = System.getProperty("activity", "");
        if (!wanted.isEmpty()) {
            entries = new java.util.ArrayList<>();
            for (android.content.pm.ActivityInfo info : context.getPackageManager().getPackageInfo(
                    context.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
                // Matching a suffix after a dot lets a simple name pick a class, e.g. MainActivity
                // matches a.b.MainActivity but not a.b.OtherMainActivity.
                if (info.name.equals(wanted) || info.name.endsWith("." + wanted)) {
                    ResolveInfo entry = new ResolveInfo();
                    entry.activityInfo = info;
                    entries.add(entry);
                }
            }
            launcher = new Intent(Intent.ACTION_MAIN);
            if (entries.isEmpty()) {
                throw new IllegalArgumentException("No registered activity " + wanted);
            }
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        for (ResolveInfo entry : entries) {
            String name = entry.activityInfo.name;
            Intent intent = new Intent(launcher).setClassName(context, name);
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            // Runs the tasks posted to the main looper during setup so the drawn screen includes
            // them.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            // Exact 1080 by 1920 specs fix the size regardless of the window's default, and the
            // bitmap has the same size so the whole decor view is drawn.
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // Names the file after the simple class name, e.g. a.b.MainActivity gives
            // MainActivity.png.
            File png = new File(screens, name.substring(name.lastIndexOf('.') + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + name + " -> " + png);
            printTexts(decor);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with empty text falls through to its content description, so an icon-only
        // view is still reported.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  button: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Holds the helpers idle, names and check that the other result-screen tests share. It also tests
 * ResultActivity, which reads the saved folder straight from the file system. The test writes
 * three files with set modification times, plus one outside the folder. It then checks
 * newest-first listing, the title count, viewing, and opening the folder. Last it saves everything
 * selected to a picked tree through SavedStorage, deletes a checked file, and checks back
 * handling.
 */
package com.dravodex.imagecompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /** Runs the main thread's work until the background reads and writes have come back. */
    static void idle() {
        // 100 rounds of idling plus a 10 ms sleep give background work about one second in all to
        // post its results back; anything posted later is missed.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static List<String> names(RecyclerView list) {
        // Rows exist as child views only after measure and layout, here at 1080x1920; rows falling
        // outside that area are not read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads each row's path_title text in child order.
            names.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.path_title)).getText().toString());
        }
        return names;
    }

    static void check(RecyclerView list, int position) {
        // Lays the list out first so the row exists as a child; position is a child index, not an
        // adapter position.
        names(list);
        list.getChildAt(position).findViewById(R.id.select_check_box).performClick();
    }

    /**
     * Writes size zero bytes and sets the modification time, which decides the listing order.
     */
    private static File saved(File dir, String name, long time, int size) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // The times give b 3000, c 2000 and a 1000.
        file.setLastModified(time);
        return file;
    }

    @Test
    public void theSavedFolderIsListedSavedToAFolderDeletedAndBackClearsTheSelectionFirst() throws Exception {
        SavedStorage.install();
        File dir = new File(app.coroutines.UiHelper.picturesDir, "CS Image Compressor");
        dir.mkdirs();
        File a = saved(dir, "a.jpg", 1000, 30);
        saved(dir, "b.png", 3000, 10);
        File c = saved(dir, "c.jpg", 2000, 20);
        // Sits directly in the pictures folder rather than the saved subfolder; it must not be
        // listed and must still exist afterwards.
        File demo = saved(app.coroutines.UiHelper.picturesDir, "Demo.jpeg", 500, 5);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        idle();
        assertTrue(demo.exists());
        RecyclerView list = activity.binding.recyclerView;
        // c.jpg (2000) comes before a.jpg (1000). b.png, although newest, is absent, so this
        // listing keeps only JPEG files.
        assertEquals(List.of("c.jpg", "a.jpg"), names(list));
        assertEquals("2 Files", activity.getSupportActionBar().getTitle().toString());
        list.getChildAt(0).findViewById(R.id.holderImageView).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity).clickMenuItem(R.id.saved_location);
        // saved_location starts an intent typed resource/folder.
        assertEquals("resource/folder", shadowOf(activity).getNextStartedActivity().getType());

        shadowOf(activity).clickMenuItem(R.id.select_all);
        idle();
        assertEquals(2, activity.selectedUris.size());
        shadowOf(activity).clickMenuItem(R.id.save);
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://docs/tree/out")));
        idle();
        // The lengths 20 and 30 show that each saved copy came from its matching source file.
        assertEquals(20, SavedStorage.saved("c.jpg").length());
        assertEquals(30, SavedStorage.saved("a.jpg").length());

        check(list, 0);
        shadowOf(activity).clickMenuItem(R.id.delete);
        idle();
        assertFalse(c.exists());
        assertEquals(List.of("a.jpg"), names(list));
        assertEquals("1 Files", activity.getSupportActionBar().getTitle().toString());

        check(list, 0);
        // The first back press only clears the selection, and the second finishes; a.jpg survives
        // both.
        activity.onBackPressed();
        assertTrue(activity.selectedPaths.isEmpty());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(a.exists());
    }
}

/*
 * Tests ResultManagerActivityR, which lists SavedStorage's MediaStore rows, and
 * ResultManagerActivity, which lists the public pictures folder directly. Each screen is started
 * by class name and left idle until its background load returns. The tests cover newest-first
 * listing with a file count in the title, the no-selection toast, deleting two checked rows, and
 * back clearing a selection before finishing. They also cover viewing, sharing and saving the
 * selection, opening the saved folder, and a select-all delete that empties the folder.
 */
package com.dravodex.imagecompressor.activity;

import static com.dravodex.imagecompressor.activity.ResultActivityTest.check;
import static com.dravodex.imagecompressor.activity.ResultActivityTest.idle;
import static com.dravodex.imagecompressor.activity.ResultActivityTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import app.imagecompress.GallerySaver;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultManagerActivityTest {
    /** Starts a result manager by its class name, as the README's start command does. */
    private static <T extends Activity> T start(Class<T> type) {
        // The intent carries no extras, so the screen must start from its defaults alone.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), type.getName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static String title(androidx.appcompat.app.AppCompatActivity activity) {
        // The title carries the file count, as in "3 Files".
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void savedImagesAreListedTwoSelectedAndDeletedAndBackClearsTheSelectionFirst() throws Exception {
        SavedStorage.install();
        // The rows go under the first entry of GallerySaver.RELATIVE_PATHS, which the screen must
        // query; other.jpg, under another path, stays unlisted.
        String folder = GallerySaver.RELATIVE_PATHS[0];
        SavedStorage.add(1, "a.jpg", folder, 1000, 30);
        SavedStorage.add(2, "b.jpg", folder, 3000, 10);
        SavedStorage.add(3, "c.jpg", folder, 2000, 20);
        SavedStorage.add(4, "other.jpg", "Pictures/Other/", 4000, 20);
        ResultManagerActivityR activity = start(ResultManagerActivityR.class);
        // Sorted by date: b 3000, c 2000, a 1000. other.jpg, although newest at 4000, is excluded
        // by its folder.
        assertEquals(List.of("b.jpg", "c.jpg", "a.jpg"), names(activity.binding.items));
        assertEquals("3 Files", title(activity));

        shadowOf(activity).clickMenuItem(com.dravodex.imagecompressor.R.id.delete);
        // With nothing checked, delete only shows a toast.
        assertEquals("No image selected", ShadowToast.getTextOfLatestToast());
        check(activity.binding.items, 0);
        // Checks the top two rows, b.jpg and c.jpg.
        check(activity.binding.items, 1);
        shadowOf(activity).clickMenuItem(com.dravodex.imagecompressor.R.id.delete);
        idle();
        assertEquals(List.of("a.jpg"), names(activity.binding.items));
        assertEquals("1 Files", title(activity));
        // Two provider rows remain, a.jpg and other.jpg, which shows the deletes went through
        // SavedStorage.delete by id.
        assertEquals(2, SavedStorage.rows.size());

        check(activity.binding.items, 0);
        // The first back press clears the one checked row without finishing; the second press
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.selectedPaths.isEmpty());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSavedImageOpensAndTheSelectionIsSharedAndSavedToAPickedFolder() throws Exception {
        SavedStorage.install();
        SavedStorage.add(1, "a.jpg", GallerySaver.RELATIVE_PATHS[0], 1000, 30);
        ResultManagerActivityR activity = start(ResultManagerActivityR.class);
        names(activity.binding.items);
        activity.binding.items.getChildAt(0).findViewById(com.dravodex.imagecompressor.R.id.holderImageView).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(activity).clickMenuItem(com.dravodex.imagecompressor.R.id.select_all);
        idle();
        shadowOf(activity).clickMenuItem(com.dravodex.imagecompressor.R.id.share);
        // The started activity wraps the share intent in EXTRA_INTENT, as a chooser does; its
        // EXTRA_STREAM list holds one URI for the one selected image.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        shadowOf(activity).clickMenuItem(com.dravodex.imagecompressor.R.id.save);
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // SavedStorage turns the created document into the file saved-a.jpg, whose 30 bytes must
        // match the source.
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://docs/tree/out")));
        idle();
        assertEquals(30, SavedStorage.saved("a.jpg").length());
        assertTrue(activity.selectedPaths.isEmpty());
        shadowOf(activity).clickMenuItem(com.dravodex.imagecompressor.R.id.saved_location);
        // The folder URI is the public pictures path with the saved subfolder appended.
        assertEquals(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CS Image Compressor"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void theSavedFolderIsListedAllSelectedAndDeleted() throws Exception {
        // ResultManagerActivity works from the real directory, so no provider is installed here.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CS Image Compressor");
        dir.mkdirs();
        File a = new File(dir, "a.jpg");
        try (FileOutputStream out = new FileOutputStream(a)) {
            out.write(new byte[10]);
        }
        ResultManagerActivity activity = start(ResultManagerActivity.class);
        assertEquals(List.of("a.jpg"), names(activity.binding.items));
        shadowOf(activity).clickMenuItem(com.dravodex.imagecompressor.R.id.select_all);
        idle();
        shadowOf(activity).clickMenuItem(com.dravodex.imagecompressor.R.id.delete);
        idle();
        assertFalse(a.exists());
        // Deleting the only file leaves the title at "0 Files" and shows the empty image.
        assertEquals("0 Files", title(activity));
        assertEquals(android.view.View.VISIBLE, activity.binding.emptyImage.getVisibility());
    }
}

/*
 * Tests ResultActivityR, whose MediaStore queries, deletes and document writes are answered by
 * SavedStorage. Setup adds four images, three in the saved folder and one in another folder, and
 * grants READ_MEDIA_IMAGES. It then opens the screen with the intent that MainActivity's file
 * button starts. The tests cover newest-first listing, viewing, saving a selection to a picked
 * folder, the format filter, the empty-selection toast, and a delete that passes through a system
 * confirmation.
 */
package com.dravodex.imagecompressor.activity;

import static com.dravodex.imagecompressor.activity.ResultActivityTest.check;
import static com.dravodex.imagecompressor.activity.ResultActivityTest.idle;
import static com.dravodex.imagecompressor.activity.ResultActivityTest.names;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityRTest {
    /**
     * This is the relative path that rows must match to be listed; d.jpg sits under another path
     * and never shows.
     */
    private static final String SAVED = "Pictures/CS Image Compressor/";
    private ResultActivityR activity;

    @Before
    public void storage() throws Exception {
        SavedStorage.install();
        // Arguments are id, name, relative path, date and byte size.
        SavedStorage.add(1, "a.jpg", SAVED, 10, 300);
        SavedStorage.add(2, "b.png", SAVED, 30, 100);
        SavedStorage.add(3, "c.jpg", SAVED, 20, 200);
        SavedStorage.add(4, "d.jpg", "Pictures/Other/", 40, 50);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.file).performClick();
        // The screen is built from the intent MainActivity actually started, so any extras it adds
        // are present.
        activity = Robolectric.buildActivity(ResultActivityR.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits for the background MediaStore query to return.
        idle();
    }

    @Test
    public void savedImagesAreListedNewestFirstAndTwoAreSavedToAPickedFolder() throws Exception {
        RecyclerView list = activity.binding.recyclerView;
        // Only c.jpg (date 20) and a.jpg (date 10) appear, newest first. b.png, although newest,
        // is absent, so the screen starts filtered to JPEG.
        assertEquals(List.of("c.jpg", "a.jpg"), names(list));
        list.getChildAt(0).findViewById(R.id.holderImageView).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer intent must grant read access, since the image is reached through a content
        // URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        check(list, 0);
        check(list, 1);
        shadowOf(activity).clickMenuItem(R.id.save);
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // dispatchResult delivers the folder-tree reply straight to the activity's registered
        // launcher under the request code it started with.
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://docs/tree/out")));
        idle();
        // The saved copy of c.jpg must equal media3, which is c's backing file. The 300-byte
        // length of a.jpg likewise matches its stored size.
        assertArrayEquals(Files.readAllBytes(new File(SavedStorage.dir, "media3").toPath()),
                Files.readAllBytes(SavedStorage.saved("c.jpg").toPath()));
        assertEquals(300, SavedStorage.saved("a.jpg").length());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.imageNames.isEmpty());
    }

    @Test
    public void theFormatFiltersAnEmptySelectionIsToldAndDeletesArePruned() {
        RecyclerView list = activity.binding.recyclerView;
        activity.findViewById(R.id.format_png).performClick();
        idle();
        assertEquals(List.of("b.png"), names(list));
        shadowOf(activity).clickMenuItem(R.id.delete);
        assertEquals("No image selected", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.format_jpg).performClick();
        idle();
        // Id 1 (a.jpg) is locked, so its provider delete throws SecurityException. The screen is
        // then expected to ask for confirmation through an IntentSender.
        SavedStorage.locked.add(1L);
        check(list, 0);
        check(list, 1);
        names(list);
        shadowOf(activity).clickMenuItem(R.id.delete);
        idle();
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest confirm = shadowOf(activity).getLastIntentSenderRequest();
        // Answering the confirmation with RESULT_OK finishes the delete; the list is then expected
        // to be empty, with the empty view shown.
        activity.getActivityResultRegistry().dispatchResult(confirm.requestCode, Activity.RESULT_OK, null);
        idle();
        assertEquals(List.of(), names(list));
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
    }
}

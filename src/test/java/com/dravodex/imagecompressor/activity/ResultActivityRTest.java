package com.dravodex.imagecompressor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityRTest {
    private static final String SAVED = "Pictures/CS Image Compressor/";
    private ResultActivityR activity;

    @Before
    public void storage() throws Exception {
        SavedStorage.install();
        SavedStorage.add(1, "a.jpg", SAVED, 10, 300);
        SavedStorage.add(2, "b.png", SAVED, 30, 100);
        SavedStorage.add(3, "c.jpg", SAVED, 20, 200);
        SavedStorage.add(4, "d.jpg", "Pictures/Other/", 40, 50);
        activity = Robolectric.buildActivity(ResultActivityR.class).setup().get();
        idle();
    }

    /** Runs the main thread's work until the background reads and writes have come back. */
    static void idle() {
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
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.path_title)).getText().toString());
        }
        return names;
    }

    static void check(RecyclerView list, int position) {
        names(list);
        list.getChildAt(position).findViewById(R.id.select_check_box).performClick();
    }

    @Test
    public void savedImagesAreListedNewestFirstAndTwoAreSavedToAPickedFolder() throws Exception {
        RecyclerView list = activity.binding.recyclerView;
        assertEquals(List.of("c.jpg", "a.jpg"), names(list));
        list.getChildAt(0).findViewById(R.id.holderImageView).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        check(list, 0);
        check(list, 1);
        shadowOf(activity).clickMenuItem(R.id.save);
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://docs/tree/out")));
        idle();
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
        SavedStorage.locked.add(1L);
        check(list, 0);
        check(list, 1);
        shadowOf(activity).clickMenuItem(R.id.delete);
        idle();
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest confirm = shadowOf(activity).getLastIntentSenderRequest();
        activity.getActivityResultRegistry().dispatchResult(confirm.requestCode, Activity.RESULT_OK, null);
        idle();
        assertEquals(List.of(), names(list));
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
    }
}

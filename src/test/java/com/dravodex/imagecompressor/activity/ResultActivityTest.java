package com.dravodex.imagecompressor.activity;

import static com.dravodex.imagecompressor.activity.ResultActivityRTest.check;
import static com.dravodex.imagecompressor.activity.ResultActivityRTest.idle;
import static com.dravodex.imagecompressor.activity.ResultActivityRTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private static File saved(File dir, String name, long time, int size) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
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
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        idle();
        RecyclerView list = activity.binding.recyclerView;
        assertEquals(List.of("c.jpg", "a.jpg"), names(list));
        assertEquals("2 Files", activity.getSupportActionBar().getTitle().toString());

        check(list, 0);
        check(list, 1);
        shadowOf(activity).clickMenuItem(R.id.save);
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://docs/tree/out")));
        idle();
        assertEquals(20, SavedStorage.saved("c.jpg").length());
        assertEquals(30, SavedStorage.saved("a.jpg").length());

        check(list, 0);
        shadowOf(activity).clickMenuItem(R.id.delete);
        idle();
        assertFalse(c.exists());
        assertEquals(List.of("a.jpg"), names(list));
        assertEquals("1 Files", activity.getSupportActionBar().getTitle().toString());

        check(list, 0);
        activity.onBackPressed();
        assertTrue(activity.selectedPaths.isEmpty());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(a.exists());
    }
}

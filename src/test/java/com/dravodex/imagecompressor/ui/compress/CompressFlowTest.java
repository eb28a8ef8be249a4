/*
 * Runs the compress and convert tasks end to end. Picked JPEG files go into the activity-scoped
 * DoneViewModel, the compress screen is opened with a task argument, and start is tapped. The test
 * then waits until the result flow is set and navigation reaches the Done screen. Saved output is
 * captured by byte streams registered in Robolectric's content resolver for the first three
 * MediaStore image URIs, so each result can be checked by its bytes and size. open must run before
 * image, because image writes into the activity's cache directory.
 */
package com.dravodex.imagecompressor.ui.compress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.FileSize;
import com.dravodex.imagecompressor.helper.model.Resolution;
import com.dravodex.imagecompressor.helper.model.multiple.CommonData;
import com.dravodex.imagecompressor.helper.model.multiple.PickList;
import com.dravodex.imagecompressor.helper.model.multiple.TaskFile;
import com.dravodex.imagecompressor.ui.HostActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import k2.DoneViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import u2.ResultViewModel;

/** Picked images go through the compress screen, the loading screen and land on Done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressFlowTest {
    private HostActivity activity;
    private NavController nav;
    private DoneViewModel viewModel;
    /**
     * One capture stream per MediaStore insert, in insert order: saved.get(i) holds the (i+1)-th
     * saved file.
     */
    private final List<ByteArrayOutputStream> saved = new ArrayList<>();

    /** A noisy JPEG of the given side, saved at quality 100, as the picker hands it on. */
    private PickList image(String name, int side) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        // Seeding Random with the side makes each image's pixels the same on every run.
        Random random = new Random(side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // The random red channel keeps quality 100 JPEGs from shrinking much, which leaves
                // room for a lower quality result to be measurably smaller. Green and blue are
                // gradients: for side 200 and x 100, green is 100*255/200 = 127 by integer
                // division.
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), (x * 255) / side, (y * 255) / side));
            }
        }
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return pick(file, name);
    }

    private PickList pick(File file, String name) {
        // The size label and byte count come from the real file length; resolution is left at 0x0.
        TaskFile taskFile = new TaskFile(file.getPath(), new FileSize(file.length() + " B", file.length()),
                new Resolution(0, 0), Uri.fromFile(file).toString());
        return new PickList(taskFile, name, taskFile.getUri(), "", "");
    }

    /** Starts the app and opens the compress screen (task 0) or the convert screen (task 1) on the picked files. */
    private CompressFragment open(int task, List<CommonData> picked) {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        nav = host.getNavController();
        viewModel = new ViewModelProvider(activity).get(DoneViewModel.class);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // With the insert id counter reset, the inserts made by the task line up with the streams
        // registered at ids 1 to 3.
        resolver.setNextDatabaseIdForInserts(0);
        for (int i = 1; i <= 3; i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            saved.add(out);
            resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), out);
        }
        viewModel.taskFiles.setValue(picked);
        Bundle args = new Bundle();
        args.putInt("task", task);
        nav.navigate(R.id.compress_fragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        return (CompressFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps start and waits for the task to end on the Done screen. */
    private void startAndWait() throws Exception {
        activity.findViewById(R.id.compress_button).performClick();
        // Polls at most 2400 rounds of 25 ms, about a minute, until resultFlow holds a value and
        // the current destination is Done. Idling each round lets posted results and navigation
        // run.
        for (int i = 0; i < 2400 && (viewModel.resultFlow.getValue() == null
                || nav.getCurrentDestination().getId() != R.id.done_fragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // If the loop ran out, this fails by naming the destination reached instead of hanging.
        assertEquals(R.id.done_fragment, nav.getCurrentDestination().getId());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void compressAtQuality50SavesSmallerFilesAndDoneListsThem() throws Exception {
        List<CommonData> picked = new ArrayList<>();
        // open comes first because image writes into the cache directory of the activity that open
        // builds.
        open(0, picked);
        picked.add(image("first.jpg", 200));
        picked.add(image("second.jpg", 160));
        // A .jpg file holding plain text cannot be decoded; it is expected on the skipped list
        // while the other two still save.
        File notAnImage = new File(activity.getCacheDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(notAnImage)) {
            out.write("not an image".getBytes());
        }
        picked.add(pick(notAnImage, "notes.jpg"));
        // Setting the filled list again pushes it to the screen. The button then counts all three
        // entries, including the unreadable one.
        viewModel.taskFiles.setValue(picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Compress 3 images", text(R.id.compress_button));

        // preset_5 sets quality to 50, as the label check that follows shows.
        activity.findViewById(R.id.preset_5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Quality: 50%", text(R.id.quality_text));
        startAndWait();

        // Output names add _compressed before the extension and keep pick order; the skipped file
        // is not among them.
        assertEquals("first_compressed.jpg\nsecond_compressed.jpg", text(R.id.done_list));
        assertEquals("notes.jpg", text(R.id.skipped_list));
        assertEquals("Skipped: 1", text(R.id.skipped_title));
        assertTrue(text(R.id.done_summary).startsWith("2 images saved"));
        // Only the first two streams are checked, since the unreadable file never saves. Each
        // output must be non-empty and smaller than its quality 100 source.
        for (int i = 0; i < 2; i++) {
            byte[] out = saved.get(i).toByteArray();
            assertTrue(out.length > 0);
            assertTrue(out.length < new File(picked.get(i).getTaskFile().getPath()).length());
        }
        // Two inserts, one per saved image, show the failed file made no MediaStore row. The first
        // insert's relative path must equal ResultViewModel.RESULT_FOLDER.
        assertEquals(2, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        assertEquals(ResultViewModel.RESULT_FOLDER, shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
    }

    @Test
    public void targetSizeModeEndsAtOrUnderTheTarget() throws Exception {
        List<CommonData> picked = new ArrayList<>();
        open(0, picked);
        picked.add(image("big.jpg", 400));
        viewModel.taskFiles.setValue(picked);
        // Size mode plus scale 20 set through the view model gives a 20 KB target, as the size
        // label confirms.
        activity.findViewById(R.id.radio_size).performClick();
        viewModel.setScale(20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Target size: 20 KB", text(R.id.size_text));
        // Checks the premise: the 400-pixel quality 100 source starts above 20 KB, so meeting the
        // target requires real shrinking.
        assertTrue(new File(picked.get(0).getTaskFile().getPath()).length() > 20 * 1024);
        startAndWait();

        int size = saved.get(0).size();
        // 20 * 1024 = 20480 bytes, so a KB here is 1024 bytes. The output must be non-empty and no
        // larger than that.
        assertTrue(size > 0 && size <= 20 * 1024);
    }

    @Test
    public void convertToPngGivesAPng() throws Exception {
        List<CommonData> picked = new ArrayList<>();
        open(1, picked);
        picked.add(image("photo.jpg", 80));
        viewModel.taskFiles.setValue(picked);
        shadowOf(Looper.getMainLooper()).idle();
        // The format row is the first item of the first section group; one tap moves it from JPEG
        // to PNG.
        TextView format = activity.findViewById(R.id.section_group_first).findViewById(R.id.group_first);
        assertEquals("Format: JPEG", format.getText().toString());
        format.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Format: PNG", format.getText().toString());
        startAndWait();

        // The extension follows the chosen format, so photo.jpg becomes photo_compressed.png.
        assertEquals("photo_compressed.png", text(R.id.done_list));
        byte[] out = saved.get(0).toByteArray();
        // A PNG file starts with the byte 0x89 followed by the letters P, N and G.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(out, 4));
    }
}

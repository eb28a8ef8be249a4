/*
 * Drives the batch compression screen end to end under Robolectric with native graphics, so real
 * bitmaps are encoded and decoded. Each test starts the screen, feeds it generated JPEGs through a
 * faked documents-picker result, then clicks views and reads the activity's selectedPaths,
 * selectedNames, totalSize and processedSize. Work that finishes off the main thread is awaited
 * with waitFor, which idles the main looper between polls so posted results reach the views. The
 * busy overlay being hidden marks the end of each step. Edit and crop sub-screens are answered by
 * feeding their result intents back through the shadow activity.
 */
package com.dravodex.imagecompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchActivityTest {
    /**
     * Set by start(). Every test calls start() first, so the helpers below assume it is non-null.
     */
    private BatchActivity activity;

    /** Starts the screen by its class name, as the start command's -Dactivity does. */
    private void start() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), BatchActivity.class.getName());
        // setup() moves the activity through create, start and resume, so the binding and views
        // exist once get() returns.
        activity = Robolectric.buildActivity(BatchActivity.class, intent).setup().get();
    }

    /** A photo-like image: a gradient with noise, saved as a high-quality JPEG. */
    static File image(String dir, String name, int seed) throws Exception {
        // Every call yields a 320x240 image, which is why the screen later reports 320x240 px and
        // why outputs keep width 320.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        // A fixed seed makes each image the same on every run, while different seeds give distinct
        // files.
        Random random = new Random(seed);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                // Red ramps with x plus 0..39 of noise and is wrapped by % 256 to stay one byte
                // (x=300 gives 239, plus 39 is 278, which wraps to 22). Green ramps with y and
                // blue is pure noise. Since % binds tighter than << and << tighter than |, each
                // channel lands in its own byte. The noise keeps the quality-100 JPEG large, so
                // recompressed outputs come out smaller.
                bitmap.setPixel(x, y, 0xff000000 | (x * 255 / 320 + random.nextInt(40)) % 256 << 16
                        | (y * 255 / 240) << 8 | random.nextInt(256));
            }
        }
        // Files go into a named subfolder of the app's files dir, so the same file name can exist
        // in two folders.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, for about 10 seconds. Each round idles the main
        // looper so callbacks posted by background work run before the next check.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    private boolean overlayHidden() {
        // Any state but VISIBLE counts as hidden, so GONE and INVISIBLE both pass.
        return activity.binding.progress.overlay.getVisibility() != View.VISIBLE;
    }

    /** Picks the files through the picker's files button and the documents picker's answer. */
    private void pickFiles(File... files) throws InterruptedException {
        activity.binding.imagePicker.filesAction.performClick();
        // Takes the intent the files button launched, so that same request can be answered below.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        // The first file seeds the ClipData and the rest are appended, giving a multi-select
        // result with one item per file. Because of this, files must hold at least one entry.
        ClipData clip = ClipData.newRawUri("images", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers the answer as if the documents picker had returned RESULT_OK to that request.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        // Loading counts as done once every file is in selectedPaths and the overlay is gone.
        waitFor(() -> activity.selectedPaths.size() == files.length && overlayHidden());
    }

    private File[] compress() throws InterruptedException {
        File dir = activity.fileHelper.outputDir();
        // Clears earlier outputs so the returned listing holds only this run's files. This relies
        // on outputDir() existing, since listFiles gives null for a missing directory.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        activity.binding.batchContent.compress.performClick();
        // Done once at least one result is counted and the overlay is hidden.
        waitFor(() -> activity.processedSize > 0 && overlayHidden());
        return dir.listFiles();
    }

    @Test
    public void picksTwoImagesAndCompressesThemAtHalfQuality() throws Exception {
        start();
        assertEquals(View.VISIBLE, activity.binding.imagePicker.pickerLayout.getVisibility());
        File first = image("in", "beach.jpg", 1);
        File second = image("in", "forest.jpg", 2);
        pickFiles(first, second);

        assertEquals(View.VISIBLE, activity.binding.batchContent.contentRoot.getVisibility());
        assertEquals(View.GONE, activity.binding.imagePicker.pickerLayout.getVisibility());
        // Two picks give the count text, and totalSize equals the summed lengths of both files.
        assertEquals("2 photos", activity.binding.batchContent.originalPhotos.getText().toString());
        assertEquals(first.length() + second.length(), activity.totalSize);
        assertEquals("320x240 px", activity.binding.batchContent.originalResolution.getText().toString());

        // Sets half quality, which the label echoes as 50%.
        activity.binding.batchContent.percentageSeekbar.setProgress(50);
        assertEquals("50%", activity.binding.batchContent.compressProgressValueText.getText().toString());
        File[] outputs = compress();
        // There is one output per input, each named after its input's base name with .jpg.
        assertEquals(2, outputs.length);
        for (String name : new String[] {"beach", "forest"}) {
            File output = new File(activity.fileHelper.outputDir(), name + ".jpg");
            File input = name.equals("beach") ? first : second;
            assertTrue(output.exists());
            // Quality 50 from a noisy quality-100 source must shrink the file. The width staying
            // 320 shows that only the quality changed, not the dimensions.
            assertTrue(output.length() < input.length());
            assertEquals(320, BitmapFactory.decodeFile(output.getPath()).getWidth());
        }
    }

    @Test
    public void thePhotosOpenTheBatchListWhoseSavedEditsComeBack() throws Exception {
        start();
        pickFiles(image("in", "left.jpg", 8), image("in", "right.jpg", 9));
        // The photo button's request intent is used to build EditBatchActivity directly, so the
        // edit screen receives exactly what the batch screen sent.
        activity.binding.batchContent.photoHolder.photoAction.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        EditBatchActivity edit = Robolectric.buildActivity(EditBatchActivity.class, request).setup().get();
        RecyclerView list = edit.binding.recyclerView;
        // Measuring and laying out the list makes it bind view holders. Without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditBatchActivity.BatchAdapter.BatchHolder) list.findViewHolderForAdapterPosition(0)).binding.closeButton.performClick();
        // Closing one of the two rows and saving sets the edit screen's result intent.
        edit.binding.saveButton.performClick();

        // That result is handed back to the batch screen. After the looper runs, only left remains
        // and the count reads 1 photos.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("left"), activity.selectedNames);
        assertEquals("1 photos", activity.binding.batchContent.originalPhotos.getText().toString());
    }

    @Test
    public void theCroppedImageReplacesTheCurrentOne() throws Exception {
        start();
        pickFiles(image("in", "wide.jpg", 11));
        // The crop button must launch the cropper activity, which is checked by class name.
        activity.binding.batchContent.cropAction.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.dravodex.imagecompressor.cropper.CropImageActivity", request.getComponent().getClassName());
        File cropped = image("crop", "cropped.jpg", 12);
        // The cropper's answer carries the output under CROP_IMAGE_EXTRA_RESULT. Once the looper
        // runs, the cropped file takes the first path and totalSize becomes its length.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(cropped)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cropped.getPath(), activity.selectedPaths.get(0));
        assertEquals(cropped.length(), activity.totalSize);
    }

    @Test
    public void backLeavesTheBatchForThePickerThenClosesTheScreen() throws Exception {
        start();
        pickFiles(image("in", "only.jpg", 10));
        // The first back press leaves the batch, clearing the selection and showing the picker
        // again. The second press finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.selectedPaths.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.imagePicker.pickerLayout.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondImageOfTheSameNameGetsAGeneratedOne() throws Exception {
        start();
        // Both files are called photo.jpg, from folders a and b. Entry 1 keeps photo, while entry
        // 0 gets a generated name of the IMG_ shape checked below, so the names stay distinct.
        pickFiles(image("a", "photo.jpg", 1), image("b", "photo.jpg", 2));
        assertEquals("photo", activity.selectedNames.get(1));
        assertTrue(activity.selectedNames.get(0), activity.selectedNames.get(0).matches("IMG_\\d{4}_\\d{2}_\\d{3}\\d{4,6}"));
    }

    @Test
    public void targetSizeModeKeepsEachOutputUnderTheSizeInTheChosenFormat() throws Exception {
        start();
        pickFiles(image("in", "one.jpg", 3), image("in", "two.jpg", 4));
        for (String path : activity.selectedPaths) {
            ExifInterface exif = new ExifInterface(path);
            // Writes a 2100-character Make tag (300 copies of a 7-character word) into each picked
            // file.
            exif.setAttribute(ExifInterface.TAG_MAKE, "camera ".repeat(300));
            exif.saveAttributes();
        }
        // Choosing the size mode shows its own controls. Progress 20 is the 20 KB limit asserted
        // below, and webp is the chosen output format.
        activity.binding.batchContent.groupMode.check(R.id.specified_size_radio);
        assertEquals(View.VISIBLE, activity.binding.batchContent.specificModeLayout.getVisibility());
        activity.binding.batchContent.specificSeekbar.setProgress(20);
        activity.binding.batchContent.groupFormat.check(R.id.radio_webp);
        for (File output : compress()) {
            assertTrue(output.getName(), output.getName().endsWith(".webp"));
            // Each output is webp, still carries the long Make tag, and fits in 20 KB. The 2 KB
            // floor is below the 2100 bytes the tag alone takes.
            assertEquals("camera ".repeat(300), new ExifInterface(output.getPath()).getAttribute(ExifInterface.TAG_MAKE));
            assertTrue(output.length() <= 20 * 1024);
            assertTrue(output.length() > 2 * 1024);
        }
    }

    @Test
    public void aFailedCompressionGoesToTheErrorHandlerWhichHidesTheOverlay() throws Exception {
        start();
        // A text file with a .jpg name: picking accepts it, since pickFiles waits for one selected
        // path, but compression must fail.
        File notAnImage = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(notAnImage)) {
            out.write("not an image".getBytes());
        }
        pickFiles(notAnImage);
        activity.binding.batchContent.compress.performClick();
        // Waits only for the overlay to hide. processedSize staying 0 then shows that no output
        // was counted.
        waitFor(this::overlayHidden);
        assertEquals(0, activity.processedSize);
    }
}

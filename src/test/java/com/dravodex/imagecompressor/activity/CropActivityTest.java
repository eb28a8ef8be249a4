/*
 * Exercises the single-photo crop and save screen under Robolectric with native graphics. pick()
 * builds the screen, presses its gallery option and answers the picker with one ImageItem. The
 * screen then loads the photo in the background, so tests poll with waitFor until the main content
 * shows. Saving asks for a document through ACTION_CREATE_DOCUMENT, and the test answers with a
 * file URI in the cache dir. It then waits for bytes on disk and a non-empty lastOutput before
 * checking the written image.
 */
package com.dravodex.imagecompressor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.imagepicker.TestImages;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import model.ImageItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    /** Runs the main looper until the condition holds; background work runs meanwhile. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart, for about 5 seconds, and fails if the condition
        // never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static CropActivity pick(File photo) throws Exception {
        // An empty intent starts the screen in its picker state.
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, new Intent()).setup().get();
        activity.binding.tagImagePicker.galleryOption.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pickerIntent = shadow.getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> picked = new ArrayList<>();
        // The item carries a URI from TestImages for the photo's index in TestImages.files, plus
        // its name and path. The photo should therefore be a file TestImages made.
        picked.add(new ImageItem(TestImages.uriOf(TestImages.files.indexOf(photo)), photo.getName(), photo.getPath()));
        // Picker results come back as a parcelable list under ImagePickerImages, here with one
        // entry.
        shadow.receiveResult(pickerIntent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", picked));
        return activity;
    }

    @Test
    public void picksAPhotoAndSavesItAsPngUnderACustomNameIntoAFolder() throws Exception {
        TestImages.install();
        File photo = TestImages.make("holiday.jpg", 40, 30, Color.RED);
        CropActivity activity = pick(photo);
        // Loading ends when the main content shows. The picker container is then gone and the
        // resolution label reads the photo's 40x30.
        waitFor(() -> activity.binding.mainContent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.tagImagePicker.container.getVisibility());
        assertEquals("40x30 px", activity.binding.originalResolution.getText().toString());

        activity.binding.editNameAction.performClick();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(rename).setText("trip");
        // Confirms the rename dialog with trip. The looper is idled so the dismissal and label
        // update run.
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.imageFormatAction.performClick();
        AlertDialog format = (AlertDialog) ShadowDialog.getLatestDialog();
        // List position 1 is the entry that yields png, as the trip.png label confirms.
        format.getListView().performItemClick(null, 1, 1);
        assertEquals("trip.png", activity.binding.compressedPhoto.getText().toString());

        activity.binding.saveAction.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Save asks for a new document typed image/png and titled with the output name.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        assertEquals("image/png", request.getType());
        // The test plays the documents provider: it creates a folder, builds the file from the
        // suggested title and returns its file URI.
        File folder = new File(activity.getCacheDir(), "picked-folder");
        folder.mkdirs();
        File document = new File(folder, request.getStringExtra(Intent.EXTRA_TITLE));
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        // Done when the file has bytes and lastOutput has been set.
        waitFor(() -> document.length() > 0 && !activity.lastOutput.isEmpty());

        assertEquals("trip.png", document.getName());
        byte[] header = new byte[4];
        try (FileInputStream in = new FileInputStream(document)) {
            in.read(header);
        }
        // The first four bytes must match the start of the PNG signature, so the content is really
        // PNG, not just named .png.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, header);
        assertEquals(View.GONE, activity.binding.tagProgress.overlay.getVisibility());
    }

    @Test
    public void theCropIconsCropBecomesThePhotoThatSaveWrites() throws Exception {
        TestImages.install();
        CropActivity activity = pick(TestImages.make("castle.jpg", 60, 40, Color.GRAY));
        waitFor(() -> activity.binding.mainContent.getVisibility() == View.VISIBLE);
        // The crop icon must launch the cropper activity, which is checked by class name.
        activity.binding.cropIconAction.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.dravodex.imagecompressor.cropper.CropImageActivity", crop.getComponent().getClassName());
        File cropped = TestImages.make("cropped.jpg", 30, 20, Color.GRAY);
        // A 30x20 crop returned under CROP_IMAGE_EXTRA_RESULT replaces the photo. The resolution
        // label switching to 30x20 px marks that the reload is done.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(cropped)));
        waitFor(() -> activity.binding.originalResolution.getText().toString().equals("30x20 px"));
        activity.binding.saveAction.performClick();
        Intent request = shadow.getNextStartedActivityForResult().intent;
        File document = new File(activity.getCacheDir(), "crop-out");
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        waitFor(() -> document.length() > 0 && !activity.lastOutput.isEmpty());
        // Saving afterwards writes the cropped 30x20 bitmap, not the 60x40 original.
        Bitmap saved = BitmapFactory.decodeFile(document.getPath());
        assertEquals(30, saved.getWidth());
        assertEquals(20, saved.getHeight());
    }

    @Test
    public void namesTheOutputAfterThePhotoOrTheDate() throws Exception {
        TestImages.install();
        CropActivity activity = pick(TestImages.make("beach.png", 8, 8, Color.BLUE));
        waitFor(() -> activity.binding.mainContent.getVisibility() == View.VISIBLE);
        androidx.appcompat.widget.m_2.extension = ".webp";
        androidx.appcompat.widget.m_2.nameMode = 0;
        // With name mode 0, the output is the photo's base name beach plus the set extension.
        assertEquals("beach.webp", activity.buildOutputName());
        androidx.appcompat.widget.m_2.nameMode = 1;
        // With name mode 1, the photo name is ignored and the result follows the IMG_COM_ pattern
        // below, still ending in .webp.
        assertTrue(activity.buildOutputName().matches("IMG_COM_\\d{8}_\\d{4}_\\d{2}_\\d{3}1\\.webp"));
    }

    @Test
    public void aPickThatIsNoImageLeavesThePickerShown() throws Exception {
        TestImages.install();
        // The file is made through TestImages.make so pick() can find it, then overwritten with
        // text so decoding fails.
        File notAnImage = new File(TestImages.make("notes.jpg", 4, 4, Color.BLACK).getPath());
        java.nio.file.Files.write(notAnImage.toPath(), "text".getBytes());
        CropActivity activity = pick(notAnImage);
        // Waits for any toast, then checks that it is the failed_to_load message. The picker stays
        // shown and the main content stays hidden.
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.failed_to_load), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.tagImagePicker.container.getVisibility());
        assertEquals(View.GONE, activity.binding.mainContent.getVisibility());
    }

    /**
     * The dialog's input is found by type rather than by id, searching the whole window's view
     * tree.
     */
    private static EditText findEditText(AlertDialog dialog) {
        return (EditText) findByType(dialog.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Depth-first, pre-order search. It returns the view itself if it matches, otherwise the first
     * match among its children in order, or null if there is none.
     */
    private static View findByType(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByType(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

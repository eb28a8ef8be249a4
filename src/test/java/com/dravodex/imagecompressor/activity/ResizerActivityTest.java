/*
 * Tests the resizer screen end to end under Robolectric with native graphics, so real bitmaps are
 * decoded and encoded. One test checks that the camera capture intent starts only after the camera
 * permission result comes back granted. The other picks two images through an open-document result
 * and waits for the background load. It then sets size, fit mode and format, answers a folder-tree
 * request and inspects the two written files. The helpers image and waitFor come from
 * BatchActivityTest.
 */
package com.dravodex.imagecompressor.activity;

import static com.dravodex.imagecompressor.activity.BatchActivityTest.image;
import static com.dravodex.imagecompressor.activity.BatchActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.dravodex.imagecompressor.R;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizerActivityTest {
    @Test
    public void theCameraOpensOnceItsPermissionIsGranted() {
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), ResizerActivity.class.getName());
        ResizerActivity activity = Robolectric.buildActivity(ResizerActivity.class, start).setup().get();
        activity.binding.picker.takeCameraButton.performClick();
        // The click is expected to ask for a permission; the recorded request supplies the request
        // code and permissions echoed back below.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Granting the permission and then calling onRequestPermissionsResult by hand imitates the
        // user accepting; the result array holds 0, which is PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void resizesTwoPickedImagesIntoTheChosenFolderInTheChosenSizeAndFormat() throws Exception {
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), ResizerActivity.class.getName());
        ResizerActivity activity = Robolectric.buildActivity(ResizerActivity.class, start).setup().get();
        File first = image("in", "sea.jpg", 5);
        File second = image("in", "hill.jpg", 6);

        // The picker's done button is expected to launch ACTION_OPEN_DOCUMENT. The reply carries a
        // ClipData holding two file URIs, the form a multi-item pick takes.
        activity.binding.picker.doneButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        ClipData clip = ClipData.newRawUri("images", Uri.fromFile(first));
        clip.addItem(new ClipData.Item(Uri.fromFile(second)));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        View progress = activity.binding.progress.progressRoot;
        // Loading runs off the main thread, so the test polls until both photos are held and the
        // progress overlay is no longer visible.
        waitFor(() -> ResizerActivity.getPhotos(activity).size() == 2 && progress.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, activity.binding.picker.pickerLayout.getVisibility());
        assertEquals("2 photos", activity.binding.resizer.resultLayout.getText().toString());
        // The width field starts at 320 before any edit; ViewActivityTest reads a picture from the
        // same image helper as 320x240.
        assertEquals("320", activity.binding.resizer.widthEdit.getText().toString());

        activity.binding.resizer.widthEdit.setText("160");
        activity.binding.resizer.heightEdit.setText("90");
        // With fit_exact checked, both outputs are expected at exactly 160x90, although a 4:3
        // source scaled to width 160 would be 120 tall. radio_png makes them PNG, and each output
        // keeps its source name with a .png extension.
        activity.binding.resizer.radioGroupOne.check(R.id.fit_exact);
        activity.binding.resizer.formatToggle.check(R.id.radio_png);
        activity.binding.resizer.resizeAction.performClick();
        // Resizing does not write yet; it first asks for an output folder, and that request may be
        // posted later, hence the wait for a started activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent folderRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, folderRequest.getAction());

        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "resized-out");
        folder.mkdirs();
        // The folder is answered with a file URI to a directory in app storage, so the outputs can
        // be listed with java.io.
        shadowOf(activity).receiveResult(folderRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        // Waits until both outputs exist and the progress overlay has gone.
        waitFor(() -> folder.list().length == 2 && progress.getVisibility() != View.VISIBLE);
        String[] names = folder.list();
        Arrays.sort(names);
        assertEquals(Arrays.asList("hill.png", "sea.png"), Arrays.asList(names));
        for (String name : names) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the header, which fills outMimeType, outWidth and
            // outHeight without decoding pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(folder, name).getPath(), options);
            assertEquals("image/png", options.outMimeType);
            assertEquals(160, options.outWidth);
            assertEquals(90, options.outHeight);
        }
    }
}

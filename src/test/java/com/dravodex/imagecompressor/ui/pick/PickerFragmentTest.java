/*
 * Tests the path from Home's cards to the picker screen, and from the picker to the task screens.
 * The in-app picker's result, a camera capture and share intents all feed the task files in the
 * activity-scoped view model. makeImages installs two test images and grants the media permission
 * before each test. openPicker builds a fresh activity and taps a card. pickInApp answers the
 * ImagePickerActivity launch and then polls until navigation moves on. Tests check the
 * destination, file names, sizes and resolutions, and the picker's limit.
 */
package com.dravodex.imagecompressor.ui.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.multiple.CommonData;
import com.dravodex.imagecompressor.imagepicker.TestImages;
import com.dravodex.imagecompressor.ui.HostActivity;
import config.ImagePickerConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import model.ImageItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Home's cards open the picker; the in-app picker's picks become the task's files on the next screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerFragmentTest {
    private HostActivity activity;
    private NavController nav;
    /**
     * pickInApp pairs an index into this list with TestImages.uriOf for the same index, so the
     * order of the adds matters.
     */
    private final List<File> images = new ArrayList<>();

    @Before
    public void makeImages() throws Exception {
        TestImages.install();
        // a.png is 40 by 30 and b.png is 20 by 50; later asserts check sizes and resolutions
        // against these.
        images.add(TestImages.make("a.png", 40, 30, Color.RED));
        images.add(TestImages.make("b.png", 20, 50, Color.BLUE));
        // With the permission already granted, a card tap goes straight to the picker without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }

    /** Starts the app and taps a Home card (0 compress, 2 resize); the picker opens. */
    private void openPicker(int card) {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        // Card 2 opens resize, and any other value, 1 included, opens compress.
        activity.findViewById(card == 2 ? R.id.resize_card : R.id.compress_card).performClick();
        // Lets the navigation that the click posted take effect before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.picker_fragment, nav.getCurrentDestination().getId());
    }

    /** Taps gallery and answers the in-app picker with the given images; returns the limit it was started with. */
    private int pickInApp(int... indexes) throws Exception {
        activity.findViewById(R.id.picker_gallery).performClick();
        // The gallery tap must start ImagePickerActivity for a result, and its intent is kept to
        // answer it and to read its config.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(com.dravodex.imagecompressor.imagepicker.ui.imagepicker.ImagePickerActivity.class.getName(),
                started.intent.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (int index : indexes) {
            picked.add(new ImageItem(TestImages.uriOf(index), images.get(index).getName(), images.get(index).getPath()));
        }
        // Giving no indexes acts as a cancel (RESULT_CANCELED), and any picks come back as
        // RESULT_OK under the "ImagePickerImages" extra.
        shadowOf(activity).receiveResult(started.intent, picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("ImagePickerImages", picked));
        // Polls until navigation leaves the picker, at most 200 rounds of an idle plus a 10 ms
        // sleep. The sleep leaves time for work off the main looper to post back. On a cancel the
        // loop does not run, since picked is empty.
        for (int i = 0; i < 200 && !picked.isEmpty() && nav.getCurrentDestination().getId() == R.id.picker_fragment; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The limit is read from the config the picker was started with, not from the screen.
        ImagePickerConfig config = started.intent.getParcelableExtra("ImagePickerConfig");
        return config.getMaxSize();
    }

    private List<CommonData> taskFiles() {
        // The activity-scoped view model carries the picked files on to the next screen.
        return new ViewModelProvider(activity).get(k2.DoneViewModel.class).taskFiles.getValue();
    }

    @Test
    public void compressCardPicksTwoImagesInAppAndTheCompressScreenGetsThem() throws Exception {
        openPicker(0);
        // Picking b then a must keep that order: index 0 is b.png at 20 by 50, and index 1 is
        // a.png with its file's byte length as its size.
        pickInApp(1, 0);
        assertEquals(R.id.compress_fragment, nav.getCurrentDestination().getId());
        List<CommonData> files = taskFiles();
        assertEquals(2, files.size());
        assertEquals("b.png", files.get(0).getFileName());
        assertEquals("a.png", files.get(1).getFileName());
        assertEquals(images.get(0).length(), files.get(1).getTaskFile().getSize().getSizeWithInt());
        assertEquals(new com.dravodex.imagecompressor.helper.model.Resolution(20, 50), files.get(0).getTaskFile().getResolution());
        // The button text is updated through the looper, so the idle comes before reading
        // "Compress 2 images".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Compress 2 images", ((TextView) activity.findViewById(R.id.compress_button)).getText().toString());
    }

    @Test
    public void sameImageTwiceIsDroppedWithPreventDuplicatesElseNamedApart() throws Exception {
        for (boolean prevent : new boolean[] {true, false}) {
            // Each pass sets the preference before building a new activity, because preferences
            // last across passes.
            RuntimeEnvironment.getApplication().getSharedPreferences("prevent_duplicate", 0).edit()
                    .putBoolean("enabled", prevent).commit();
            openPicker(2);
            pickInApp(0, 0, 0);
            assertEquals(R.id.resize_fragment, nav.getCurrentDestination().getId());
            List<String> names = new ArrayList<>();
            for (CommonData file : taskFiles()) {
                names.add(file.getFileName());
            }
            // With prevention on, three picks of a.png collapse to one. With it off, the later
            // copies become a(1).png and a(2).png.
            assertEquals(prevent ? List.of("a.png") : List.of("a.png", "a(1).png", "a(2).png"), names);
        }
    }

    @Test
    public void inAppPickerTakesTenUnlessPremiumCancelKeepsThePickerAndBackLeavesIt() throws Exception {
        openPicker(0);
        // An empty pick cancels, the limit for a non-premium user is 10, and the screen stays on
        // the picker.
        assertEquals(10, pickInApp());
        assertEquals(R.id.picker_fragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.picker_back_button).performClick();
        assertEquals(R.id.home_fragment, nav.getCurrentDestination().getId());

        RuntimeEnvironment.getApplication().getSharedPreferences("premium", 0).edit().putBoolean("is_premium", true)
                .commit();
        openPicker(0);
        // Once the premium flag is stored, a new activity starts the picker with no practical
        // limit (Integer.MAX_VALUE).
        assertEquals(Integer.MAX_VALUE, pickInApp());
    }

    @Test
    public void sharedImagesGoThroughThePickerToCompressAndBackReturnsHome() throws Exception {
        // Two URIs go in EXTRA_STREAM as a list, the form ACTION_SEND_MULTIPLE uses.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/png")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(TestImages.uriOf(0), TestImages.uriOf(1))))
                .setClassName(RuntimeEnvironment.getApplication(), HostActivity.class.getName());
        activity = Robolectric.buildActivity(HostActivity.class, share).setup().get();
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        // Waits up to 200 rounds of idle plus 10 ms for the shared images to reach the compress
        // screen.
        for (int i = 0; i < 200 && nav.getCurrentDestination().getId() != R.id.compress_fragment; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, taskFiles().size());
        nav.popBackStack();
        // One pop from compress lands on Home, so the picker is not left on the back stack.
        assertEquals(R.id.home_fragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void cameraAsksItsPermissionThenItsPhotoIsTaken() throws Exception {
        openPicker(0);
        activity.findViewById(R.id.picker_camera).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        // The grant is also given to the shadow, so later permission checks agree with the answer
        // sent next, where 0 is PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Writes b.png's bytes to the EXTRA_OUTPUT URI, as a camera app would, before the result
        // is sent.
        Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(images.get(1).toPath()));
        }
        // The result carries no data: the photo must be read from the output URI.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        for (int i = 0; i < 200 && nav.getCurrentDestination().getId() == R.id.picker_fragment; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The taken photo is b.png's content, so it reads back as 20 by 50 and gets a .jpg name.
        assertEquals(new com.dravodex.imagecompressor.helper.model.Resolution(20, 50),
                taskFiles().get(0).getTaskFile().getResolution());
        assertTrue(taskFiles().get(0).getFileName().endsWith(".jpg"));
    }
}

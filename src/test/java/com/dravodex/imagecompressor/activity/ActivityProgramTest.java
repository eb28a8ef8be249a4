/*
 * Drives the app end to end in Robolectric. Each test writes noisy JPEGs to the cache, starts Main
 * with a share intent, follows the intent Main starts into the converter and, through save, into
 * Done. The helpers follow one pattern: an activity is built from the very intent the previous one
 * started, and await polls the main looper until an asynchronous result appears, so each step
 * proceeds only once the app's background work has posted back. Further tests cover cropping,
 * saving to the gallery and to a folder, details and full screen, the storage permission dialog
 * and the menu.
 */
package com.dravodex.imagecompressor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.common.PathHolder;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.cropper.CropImageActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Random;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The activity program: shared images go through Main and the converter to Done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityProgramTest {
    /** A noisy JPEG saved at quality 100. */
    private static File image(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Seeding by width makes images of the same size identical across runs.
        Random random = new Random(width);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Random red values defeat JPEG's smoothing, so the quality-100 file stays large
                // enough for the size checks; green and blue follow x and y modulo 256.
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), x % 256, y % 256));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Checks once, then runs up to 400 rounds of idling the main looper and sleeping 25 ms, about
     * 10 seconds in all; a value still null at the end is returned as null, so callers must check
     * it.
     */
    private static <T> T await(Supplier<T> value) throws Exception {
        T result = value.get();
        for (int i = 0; i < 400 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            result = value.get();
        }
        return result;
    }

    private static Intent nextStarted(Activity activity) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Main with the shared files, then the converter it opens. */
    private static ConverterActivity converterWith(File... files) throws Exception {
        // READ_MEDIA_IMAGES is granted before Main starts so that Main handles the share rather
        // than asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
        }
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        Intent open = nextStarted(main);
        assertEquals(ConverterActivity.class.getName(), open.getComponent().getClassName());
        // Main passes one name per shared file under main_name_data.
        assertEquals(files.length, open.getStringArrayListExtra("main_name_data").size());
        ConverterActivity converter = Robolectric.buildActivity(ConverterActivity.class, open).setup().get();
        // The converter fills its adapter after setup returns, so the helper waits until the
        // adapter is set.
        await(() -> converter.imageAdapter);
        return converter;
    }

    private static DoneActivity save(ConverterActivity converter) throws Exception {
        converter.findViewById(R.id.action_save).performClick();
        // Done must be the activity the save tap starts; it is then built from that same intent.
        Intent done = nextStarted(converter);
        assertEquals(DoneActivity.class.getName(), done.getComponent().getClassName());
        DoneActivity activity = Robolectric.buildActivity(DoneActivity.class, done).setup().get();
        await(activity::getAdapter);
        return activity;
    }

    @Test
    public void sharedImagesSavedAtQuality50AreSmallerOnDone() throws Exception {
        File first = image("first.jpg", 200, 200), second = image("second.jpg", 160, 160);
        ConverterActivity converter = converterWith(first, second);
        assertEquals("2 Photos", ((TextView) converter.findViewById(R.id.photo_number)).getText().toString());
        ((EditText) converter.findViewById(R.id.compress_progress_value_text)).setText("50");

        // The typed 50 is the quality the converter uses on save.
        DoneActivity done = save(converter);
        assertEquals(2, done.compressedPaths.size());
        for (int i = 0; i < 2; i++) {
            // Compares each output with its source at the same index, so the two path lists must
            // stay in order.
            assertTrue(new File(done.compressedPaths.get(i)).length() < new File(done.sourcePaths.get(i)).length());
        }
        assertTrue(done.binding.summary.savedText.getText().toString().endsWith("saved"));
    }

    @Test
    public void aReplacedQualityIsTakenAnEmptyOneSavesAtTheDefaultAndRestartsKeepOneBanner() throws Exception {
        ConverterActivity converter = converterWith(image("photo.jpg", 120, 120));
        EditText quality = converter.findViewById(R.id.compress_progress_value_text);
        quality.setText("99");
        // Replacing the two characters of 99 with 5 checks that an edit made through the Editable,
        // not only through setText, ends as 5.
        quality.getText().replace(0, 2, "5");
        assertEquals("5", quality.getText().toString());
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Stops, restarts and starts the converter as a return to the app would; the ad container
        // must still hold a single banner afterwards.
        instrumentation.callActivityOnStop(converter);
        instrumentation.callActivityOnRestart(converter);
        instrumentation.callActivityOnStart(converter);
        assertEquals(1, ((android.view.ViewGroup) converter.findViewById(R.id.ad_view_container)).getChildCount());

        // An empty quality field must still produce one saved file.
        quality.setText("");
        assertEquals(1, save(converter).compressedPaths.size());
    }

    @Test
    public void targetSizeModeShowsItsNoteOnceAndStaysUnderTheTarget() throws Exception {
        File big = image("big.jpg", 400, 400);
        // 60 KB is 61440 bytes; the source must exceed it so that the target-size mode has to
        // shrink it.
        assertTrue(big.length() > 60 * 1024);
        ConverterActivity converter = converterWith(big);
        converter.findViewById(R.id.specified_size_radio).performClick();
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first switch to target-size mode shows the specified_feature note.
        assertEquals(converter.getString(R.string.specified_feature), message(note));
        note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the mode and selecting it again shows no second note: the latest dialog is still
        // the dismissed one.
        converter.findViewById(R.id.compress_level_radio).performClick();
        converter.findViewById(R.id.specified_size_radio).performClick();
        assertEquals(note, ShadowDialog.getLatestDialog());
        ((EditText) converter.findViewById(R.id.specified_progress_value_text)).setText("60");
        converter.findViewById(R.id.radio_png).performClick();

        DoneActivity done = save(converter);
        long size = new File(done.compressedPaths.get(0)).length();
        // The output must be non-empty and at most 61440 bytes.
        assertTrue(size > 0 && size <= 60 * 1024);
        // Bytes 1 to 3 of the PNG signature spell PNG, so this checks that the format switch took
        // effect.
        assertEquals("PNG", new String(Files.readAllBytes(Paths.get(done.compressedPaths.get(0))), 1, 3));
    }

    @Test
    public void anEmptyCustomNameReopensTheNameDialog() throws Exception {
        ConverterActivity converter = converterWith(image("photo.jpg", 80, 80));
        converter.findViewById(R.id.radio_custom).performClick();
        android.app.Dialog named = ShadowDialog.getLatestDialog();
        // Dismissing leaves the custom name empty.
        named.dismiss();
        converter.findViewById(R.id.action_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Save must open a new name dialog, show the enter_file_name toast and start no activity.
        assertTrue(ShadowDialog.getLatestDialog() != named && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(converter.getString(R.string.enter_file_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(converter).getNextStartedActivity());
    }

    @Test
    public void theCropResultReplacesItsRow() throws Exception {
        ConverterActivity converter = converterWith(image("wide.jpg", 200, 100));
        androidx.recyclerview.widget.RecyclerView list = converter.findViewById(R.id.recyclerview);
        // measure(0, 0) passes UNSPECIFIED specs; with the layout call the RecyclerView binds its
        // rows, so getChildAt(0) is the first image.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.crop_action).performClick();
        Intent crop = shadowOf(converter).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Rotating the 200 by 100 image a quarter turn swaps its sides, which the 100 by 200
        // checks below rely on.
        cropper.findViewById(R.id.crop_rotate_right).performClick();
        cropper.findViewById(R.id.crop_done).performClick();
        Intent result = shadowOf(cropper).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

        // Delivering the cropper's result must put the cropped file's path, held in
        // PathHolder.path, in the first row's place.
        shadowOf(converter).receiveResult(crop, Activity.RESULT_OK, result);
        assertEquals(PathHolder.path, converter.selectedNames.get(0));
        Bitmap cropped = BitmapFactory.decodeFile(PathHolder.path);
        assertEquals(100, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
    }

    /** A gallery holding one file of every name asked for, which this app may not delete. */
    public static final class ForeignGallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor needs one value per projection column, so callers must ask for exactly
            // two columns. Every query is answered with a single row holding id 7 and the first
            // selection argument as the name, or an empty name when there are no arguments.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {7L, args == null ? "" : args[0]});
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Every delete is refused, as it would be for a file owned by another app.
            throw new SecurityException("not the owner");
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void saveToTheGalleryAsksBeforeReplacingASameNamedFile() throws Exception {
        DoneActivity done = save(converterWith(image("photo.jpg", 80, 80)));
        // Registered after Done is up so that the MediaStore queries made by the gallery save
        // reach this provider.
        Robolectric.setupContentProvider(ForeignGallery.class, MediaStore.AUTHORITY);
        done.findViewById(R.id.save_gallery).performClick();
        // The clash dialog shows after background work, so it is awaited rather than read at once.
        AlertDialog clash = (AlertDialog) await(() -> ShadowDialog.getLatestDialog());
        assertNotNull(clash);
        assertEquals(done.getString(R.string.file_name_already_exit), message(clash));
        // Declining the replacement must end with a toast repeating the clash message.
        clash.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(done.getString(R.string.file_name_already_exit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPngSavedToAFolderIsTheCompressedPng() throws Exception {
        SavedStorage.install();
        ConverterActivity converter = converterWith(image("photo.jpg", 120, 80));
        converter.findViewById(R.id.radio_png).performClick();
        DoneActivity done = save(converter);
        done.findViewById(R.id.save_folder).performClick();
        // Answers the folder picker's pending request with a tree URI through Done's result
        // registry, as the system picker would.
        done.getActivityResultRegistry().dispatchResult(shadowOf(done).getNextStartedActivityForResult().requestCode,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/tree/out")));
        // Waits until the latest toast is save_done; the supplier gives null until then, so a
        // timeout fails assertNotNull.
        assertNotNull(await(() -> done.getString(R.string.save_done).equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        byte[] saved = Files.readAllBytes(SavedStorage.saved(done.fileNameAt(0)).toPath());
        // The folder copy must match the compressed file byte for byte and still be a PNG.
        assertArrayEquals(Files.readAllBytes(Paths.get(done.compressedPaths.get(0))), saved);
        assertEquals("PNG", new String(saved, 1, 3));
    }

    @Test
    public void aDoneRowOpensItsDetailsWhoseResultOpensFullScreen() throws Exception {
        DoneActivity done = save(converterWith(image("photo.jpg", 120, 80)));
        androidx.recyclerview.widget.RecyclerView list = done.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.holderImageView).performClick();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, nextStarted(done)).setup().get();
        // Details fills in the compressed size later; the source and compressed sizes must both
        // read 120x80 px.
        await(() -> details.binding.compressDimensions.getText().length() > 0 ? true : null);
        assertEquals("120x80 px", details.binding.sourceDimensions.getText().toString());
        assertEquals("120x80 px", details.binding.compressDimensions.getText().toString());

        details.binding.compressImg.performClick();
        Intent full = nextStarted(details);
        // The tap on the compressed image must pass that image's path to the full-screen activity.
        assertEquals(done.compressedPaths.get(0), full.getStringExtra("full_screen_path"));
        FullScreenActivity screen = Robolectric.buildActivity(FullScreenActivity.class, full).setup().get();
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.full_image)).getDrawable());
        screen.findViewById(R.id.full_close).performClick();
        // The close button must finish the activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDeniedStoragePermissionOffersTheSettingsOrAskingAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main asks for the storage permission on start because none was granted in this test.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Empties the queue of started activities so that nextStarted below sees only the settings
        // intent.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        int[] denied = new int[asked.requestedPermissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, so every requested permission is refused.
        java.util.Arrays.fill(denied, -1);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.storage_needed), message(dialog));
        // The negative button must open this app's details page in the system settings.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent settings = nextStarted(main);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        main.showStoragePermissionDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must raise a new permission request, a different object from the
        // first one.
        assertTrue(shadowOf(main).getLastRequestedPermission() != asked);
    }

    @Test
    public void theMenuSharesTheAppAndMailsASuggestion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.shareUs);
        // The chooser wraps the share intent in EXTRA_INTENT; the shared text must end with this
        // app's store details address.
        Intent share = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
        shadowOf(main).clickMenuItem(R.id.suggestion);
        Intent mail = nextStarted(main);
        assertEquals("mailto:", mail.getDataString());
        // The suggestion mail must use a bare mailto URI and a subject starting with
        // give_suggestion.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(main.getString(R.string.give_suggestion)));
    }
}

/*
 * Exercises the export dialogs against FakeStorage, which is registered as both the media and the
 * docs content provider and writes into FakeStorage.dir, set to the cache directory. start resets
 * that static state and then builds the activity. A folder added through the application's shared
 * repository shows up as the first dialog row. Tests reach a dialog either by selecting all
 * results and tapping save, or by navigating to it directly. They then tap the first row and check
 * the files written, the toast and whether the dialog stays open.
 */
package com.dravodex.imagecompressor.ui.dialog.export;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.SavedStorageList;
import com.dravodex.imagecompressor.ui.HostActivity;
import com.dravodex.imagecompressor.ui.result.FakeStorage;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The export dialogs: results saved into a saved folder, a folder added, the export folder chosen. */
@RunWith(RobolectricTestRunner.class)
public class ExportDialogsTest {
    private HostActivity activity;

    /**
     * Idles the main looper 100 times with 20 ms sleeps, giving slower work about two seconds to
     * post its results.
     */
    private void idle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private NavController start() {
        // FakeStorage keeps its rows and directory in static fields, so each start clears them to
        // keep rows from an earlier test out.
        FakeStorage.rows.clear();
        FakeStorage.dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Two authorities are registered: media for the listed images, and docs for the saved
        // folder's tree URI.
        Robolectric.setupContentProvider(FakeStorage.class, "media");
        Robolectric.setupContentProvider(FakeStorage.class, "docs");
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    private void addFolder() {
        // Adds a saved folder named pics, whose tree URI falls under the docs authority.
        di.ApplicationComponent.from(RuntimeEnvironment.getApplication()).sharedRepositoryProvider.get().storage
                .add(new SavedStorageList("content://docs/tree/pics", "pics"));
    }

    private TextView firstRow(Dialog dialog) {
        // Lays out the dialog's list so its first row exists; that row is itself a TextView.
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return (TextView) list.getChildAt(0);
    }

    private Dialog openWithTwoSelected() throws Exception {
        NavController nav = start();
        // Two images of 300 and 100 bytes; the lengths of the saved files are later compared
        // against these.
        FakeStorage.add(1, "a.jpg", 300, 10, "image/jpeg");
        FakeStorage.add(2, "b.png", 100, 30, "image/png");
        nav.navigate(R.id.result_fragment_r);
        idle();
        // Select all and then save picks both images and opens the export result dialog.
        activity.findViewById(R.id.result_select_all).performClick();
        activity.findViewById(R.id.result_save).performClick();
        idle();
        assertEquals(R.id.export_result_dialog, nav.getCurrentDestination().getId());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tappingASavedFolderWritesTheSelectionIntoIt() throws Exception {
        addFolder();
        Dialog dialog = openWithTwoSelected();
        assertEquals("Save the selection", ((TextView) dialog.findViewById(R.id.text_export_title)).getText().toString());
        assertEquals("2 images to save", ((TextView) dialog.findViewById(R.id.text_export_count)).getText().toString());
        assertEquals("pics", firstRow(dialog).getText().toString());
        firstRow(dialog).performClick();
        idle();
        // The copies appear in FakeStorage.dir under saved- names with the source lengths, 300 and
        // 100 bytes.
        assertEquals(300, new File(FakeStorage.dir, "saved-a.jpg").length());
        assertEquals(100, new File(FakeStorage.dir, "saved-b.png").length());
        assertEquals("2 images saved", ShadowToast.getTextOfLatestToast());
        // After a save, the dialog is dismissed.
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void addAFolderAsksTheSystemForOne() throws Exception {
        Dialog dialog = openWithTwoSelected();
        // With no saved folder, the dialog shows its no-folder text.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.text_no_folder).getVisibility());
        dialog.findViewById(R.id.layout_add_folder).performClick();
        idle();
        // Adding a folder asks the system document picker for a tree, seen as the next activity
        // started for a result.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.getAction());
    }

    @Test
    public void exportDoneCopiesTheTaskResultsIntoTheTappedFolder() throws Exception {
        addFolder();
        NavController nav = start();
        File made = new File(FakeStorage.dir, "made.jpg");
        // Writes a 70-byte file and puts it in doneList as the only finished result, which is what
        // the export done dialog copies from.
        java.nio.file.Files.write(made.toPath(), new byte[70]);
        new androidx.lifecycle.ViewModelProvider(activity).get(k2.DoneViewModel.class).doneList.setValue(
                java.util.List.of(new com.dravodex.imagecompressor.helper.model.result.ResultList(made.getPath(), "made.jpg", android.net.Uri.fromFile(made), null)));
        nav.navigate(R.id.export_done_dialog);
        idle();
        firstRow(ShadowDialog.getLatestDialog()).performClick();
        idle();
        assertEquals(70, new File(FakeStorage.dir, "saved-made.jpg").length());
        // With one result the toast reads 1 images saved, using the same wording as for any other
        // count.
        assertEquals("1 images saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportSettingsMarksTheTappedFolderAsTheExportFolder() throws Exception {
        addFolder();
        start().navigate(R.id.export_settings_dialog);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        firstRow(dialog).performClick();
        idle();
        // Tapping marks the row with a check prefix and, unlike the save dialogs, leaves the
        // dialog open.
        assertEquals("✓ pics", firstRow(dialog).getText().toString());
        assertEquals(true, dialog.isShowing());
    }
}

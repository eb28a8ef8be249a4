/*
 * Checks two list screens built on the picked images. On the view screen, tapping a row opens it
 * full screen and back returns; on the compare screen, tapping a row shows the original beside its
 * result. Each test writes real PNG files into the cache directory so Glide has something to
 * decode, seeds the activity-scoped DoneViewModel with them, and navigates straight to the list
 * destination. open must run first, since it sets the activity, nav controller and view model
 * fields that the other helpers and assertions use.
 */
package com.dravodex.imagecompressor.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.FileSize;
import com.dravodex.imagecompressor.helper.model.Resolution;
import com.dravodex.imagecompressor.helper.model.multiple.CommonData;
import com.dravodex.imagecompressor.helper.model.multiple.PickList;
import com.dravodex.imagecompressor.helper.model.multiple.TaskFile;
import com.dravodex.imagecompressor.helper.model.result.ResultList;
import com.dravodex.imagecompressor.ui.FullScreenViewFragment;
import com.dravodex.imagecompressor.ui.HostActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import k2.DoneViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The task's image lists: view (tap: full screen, back returns) and compare (tap: beside its result). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageListsTest {
    private HostActivity activity;
    private NavController nav;
    private DoneViewModel viewModel;
    /**
     * Filled by open in the order the names are given, so path(index) matches the row at adapter
     * position index.
     */
    private final List<CommonData> picked = new ArrayList<>();

    /**
     * Writes a blank 40x30 PNG into the cache directory and returns it. The size matches the
     * Resolution recorded in open, and an encoded file gives the image loader something it can
     * decode.
     */
    private File image(String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts the app with the picked images and opens the list screen. */
    private RecyclerView open(int destination, String... names) throws Exception {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        viewModel = new ViewModelProvider(activity).get(DoneViewModel.class);
        for (String name : names) {
            File file = image(name);
            // The size label is fixed text, while the byte count is the real file length.
            TaskFile taskFile = new TaskFile(file.getPath(), new FileSize("1 KB", file.length()),
                    new Resolution(40, 30), Uri.fromFile(file).toString());
            picked.add(new PickList(taskFile, name, taskFile.getUri(), "", ""));
        }
        viewModel.taskFiles.setValue(picked);
        // Goes straight from the start screen to the requested list, so the list's back button
        // later lands on the home screen.
        nav.navigate(destination);
        idle();
        RecyclerView list = activity.findViewById(R.id.image_list);
        // Confirms every name became a row before any test taps one.
        assertEquals(names.length, list.getAdapter().getItemCount());
        return list;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for Glide to put an image into the view. */
    private void assertLoaded(ImageView view) throws Exception {
        // Polls at most 200 times with 10 ms sleeps, about two seconds, and idles the main looper
        // each round so a finished load can reach the view.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
    }

    /**
     * Gives the file path of the index-th picked entry, which both the navigation argument and the
     * result lookup are keyed on.
     */
    private String path(int index) {
        return picked.get(index).getTaskFile().getPath();
    }

    @Test
    public void tappedImageOpensFullScreenAndBackReturns() throws Exception {
        RecyclerView list = open(R.id.view_fragment, "a.png", "b.png");
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(R.id.full_screen_view_fragment, nav.getCurrentDestination().getId());
        // The argument named imageUri carries the tapped item's file path, not its file URI
        // string.
        assertEquals(path(1), nav.getCurrentBackStackEntry().getArguments().getString("imageUri"));
        // The full screen fragment is the nav host's primary child; its binding root is the image
        // view checked for a loaded drawable.
        assertLoaded(((FullScreenViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment()).binding.root);
        // System back pops the full screen destination and returns to the view list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.view_fragment, nav.getCurrentDestination().getId());
        // The list's own back button goes one step further, to the home screen that open navigated
        // from.
        activity.findViewById(R.id.picker_back_button).performClick();
        idle();
        assertEquals(R.id.home_fragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void pickedImageShowsBesideItsResultAndASkippedOneHasNone() throws Exception {
        RecyclerView list = open(R.id.compare_fragment, "a.png", "b.png", "c.png");
        // Only a and c get results, and b is marked skipped.
        ResultList resultA = new ResultList(image("a_out.png").getPath(), "a_out.png", Uri.EMPTY, null);
        ResultList resultC = new ResultList(image("c_out.png").getPath(), "c_out.png", Uri.EMPTY, null);
        viewModel.doneList.setValue(Arrays.asList(resultA, resultC));
        viewModel.skippedList.setValue(Arrays.asList("b.png"));
        // Taps c.png at position 2, whose result sits at index 1 of doneList, so pairing results
        // by position would show the wrong one.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals(R.id.compare_result_fragment, nav.getCurrentDestination().getId());
        assertLoaded(activity.findViewById(R.id.compare_original));
        assertLoaded(activity.findViewById(R.id.compare_result));
        // resultOf finds a result from the view model by the original's path: c's path gives
        // resultC, and b's path, which has no result, gives null.
        assertEquals(resultC, comparescreen.CompareResultFragment.resultOf(viewModel, path(2)));
        assertNull(comparescreen.CompareResultFragment.resultOf(viewModel, path(1)));
    }
}

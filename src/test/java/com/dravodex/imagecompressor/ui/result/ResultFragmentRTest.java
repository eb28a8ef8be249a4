/*
 * Drives the result screen inside the real host activity against content providers registered from
 * FakeStorage, seeded before each test with three images. The test opens the screen through the
 * navigation controller and reads item names after forcing a layout. It then switches the sort,
 * selects two rows and deletes them. Deletion goes out as an IntentSender request, and the test
 * plays the system's part by removing the rows itself and dispatching RESULT_OK for that request
 * code.
 */
package com.dravodex.imagecompressor.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.result.ScopedList;
import com.dravodex.imagecompressor.ui.HostActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import u2.ResultViewModel;

@RunWith(RobolectricTestRunner.class)
public class ResultFragmentRTest {
    private HostActivity activity;
    private NavController nav;

    @Before
    public void storage() throws Exception {
        // Rows are static, so they are cleared first or a previous test's rows would show up as
        // extra items.
        FakeStorage.rows.clear();
        FakeStorage.dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The same class answers both authorities, so whichever one the screen queries sees the
        // same three rows.
        Robolectric.setupContentProvider(FakeStorage.class, "media");
        Robolectric.setupContentProvider(FakeStorage.class, "docs");
        FakeStorage.add(1, "b.png", 100, 30, "image/png");
        FakeStorage.add(2, "a.jpg", 300, 10, "image/jpeg");
        FakeStorage.add(3, "c.jpg", 200, 20, "image/jpeg");
    }

    private ResultFragmentR open() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        nav = host.getNavController();
        // Goes straight to the result destination from the host's start screen, passing no
        // arguments.
        nav.navigate(R.id.result_fragment_r);
        idle();
        // The primary navigation fragment is the destination now shown, here the one just
        // navigated to.
        return (ResultFragmentR) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main thread's work until the background reads have come back. */
    private static void idle() {
        // The loop has no early exit: each call idles the main looper 250 times with 20 ms sleeps,
        // about five seconds, so background reads have time to post their results.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turning the interrupt into an AssertionError fails the test rather than cutting
                // the wait short unnoticed.
                throw new AssertionError(e);
            }
        }
    }

    private List<String> names() {
        RecyclerView list = activity.findViewById(R.id.result_list);
        // Robolectric draws nothing, so the list is measured and laid out by hand; only laid-out
        // children exist, and the 4000-pixel height must hold every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        return names;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void resultsAreListedSortedBySizeAndTwoAreDeletedThroughTheSystemRequest() {
        ResultFragmentR fragment = open();
        // The opening order is b, c, a, and sort_largest must produce the exact reverse.
        assertEquals(List.of("b.png", "c.jpg", "a.jpg"), names());
        click(R.id.sort_largest);
        assertEquals(List.of("a.jpg", "c.jpg", "b.png"), names());
        RecyclerView list = activity.findViewById(R.id.result_list);
        // Child order follows display order, so these two clicks select a.jpg and c.jpg.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        idle();
        assertEquals("2", ((TextView) activity.findViewById(R.id.result_selection_count)).getText().toString());

        click(R.id.result_delete);
        // The delete button launches a system request instead of deleting, and its request code is
        // captured here.
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // Rows must be removed before the result is dispatched, because the screen reloads on
        // RESULT_OK and must then find only b.png.
        FakeStorage.rows.removeIf(row -> !row[1].equals("b.png"));
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, null);
        idle();
        assertEquals(List.of("b.png"), names());
        assertTrue(fragment.getViewModel().selectedImages.getValue().isEmpty());
        assertEquals("Images deleted", ShadowToast.getTextOfLatestToast());
    }
}

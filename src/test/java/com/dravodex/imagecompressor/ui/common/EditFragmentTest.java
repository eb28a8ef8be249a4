/*
 * Drives the edit screen end to end under Robolectric. Three picked entries are put into the
 * activity-scoped DoneViewModel, and the nav graph goes to the resize screen and then the edit
 * screen. The RecyclerView is laid out by hand so its rows exist. The fragment's item touch helper
 * is then called directly to move and swipe rows, and the resulting order is read back from the
 * view model rather than from the views. Last, an empty list makes the main button start the image
 * picker, and the picker's back button returns to the resize screen.
 */
package com.dravodex.imagecompressor.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.FileSize;
import com.dravodex.imagecompressor.helper.model.Resolution;
import com.dravodex.imagecompressor.helper.model.multiple.CommonData;
import com.dravodex.imagecompressor.helper.model.multiple.PickList;
import com.dravodex.imagecompressor.helper.model.multiple.TaskFile;
import com.dravodex.imagecompressor.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.dravodex.imagecompressor.ui.HostActivity;
import com.dravodex.imagecompressor.ui.common.edit.EditFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The edit screen: the picked images in order, a drag reorders, a swipe removes, the main button goes on. */
@RunWith(RobolectricTestRunner.class)
public class EditFragmentTest {
    @Test
    public void dragReordersSwipeRemovesAndAnEmptyListPicksImages() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        NavController nav = host.getNavController();
        // The test seeds data here and reads results back from here, so it depends on the edit
        // screen using this same activity-scoped instance.
        k2.DoneViewModel model = new ViewModelProvider(activity).get(k2.DoneViewModel.class);
        List<CommonData> picked = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            // Each entry is built from its name alone, with the smallest size and resolution,
            // because only names and their order are checked.
            picked.add(new PickList(new TaskFile("/none/" + name, new FileSize("1 B", 1), new Resolution(1, 1), "file:///none/" + name), name, "", "", ""));
        }
        model.taskFiles.setValue(picked);
        // Going through the resize screen first leaves it on the back stack under the edit screen,
        // which is where the back button is later expected to return.
        nav.navigate(R.id.resize_fragment);
        nav.navigate(R.id.edit_fragment);
        // Navigation and fragment transactions are posted to the main looper; idling it runs them,
        // so the edit fragment and its views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        EditFragment fragment = (EditFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = activity.findViewById(R.id.image_list);
        // A manual measure and layout pass at 1000x2000 makes the RecyclerView create and bind its
        // rows, so getChildAt and findViewHolderForAdapterPosition have something to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("b.jpg", ((TextView) list.getChildAt(1).findViewById(R.id.item_name)).getText().toString());

        // Moving position 0 to position 2 sends a.jpg to the end: a,b,c becomes b,c,a. The next
        // assertion reads the view model, showing the move is written into the stored list and not
        // only into the adapter.
        fragment.itemTouchHelper.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        shadowOf(Looper.getMainLooper()).idle();
        // Lays out again so the view holders match the new adapter positions before position 1 is
        // looked up for the swipe.
        list.layout(0, 0, 1000, 2000);
        assertEquals(List.of("b.jpg", "c.jpg", "a.jpg"), names(model));
        // Position 1 is now c.jpg, so swiping it left turns b,c,a into b,a.
        fragment.itemTouchHelper.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("b.jpg", "a.jpg"), names(model));
        assertEquals("Continue", ((TextView) activity.findViewById(R.id.button_edit_done)).getText().toString());

        // With an empty list the done button no longer goes on; it starts the image picker
        // activity, which is checked through the shadow's record of started activities.
        model.taskFiles.setValue(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_edit_done).performClick();
        assertEquals(ImagePickerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back leads to the screen below on the back stack, the resize screen navigated to
        // earlier.
        activity.findViewById(R.id.picker_back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.resize_fragment, nav.getCurrentDestination().getId());
    }

    /**
     * Reads names from the view model's current list, so the assertions check the stored order
     * rather than what the rows display.
     */
    private static List<String> names(k2.DoneViewModel model) {
        List<String> names = new ArrayList<>();
        for (CommonData item : model.taskFiles.getValue()) {
            names.add(item.getFileName());
        }
        return names;
    }
}

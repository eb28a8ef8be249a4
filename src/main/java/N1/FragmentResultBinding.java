/*
 * Inflates the result list layout and finds its views by id: the list, the progress bar, the empty
 * and count texts, the home button, seven sort controls and the select, deselect, share, delete
 * and save buttons. The constructor is private, so inflate is the only way in. Every lookup runs
 * once there, and later reads are plain field access.
 */
package N1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;

/** The views of the result lists' layout (fragment_result). */
public final class FragmentResultBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    public final TextView emptyText;
    public final TextView selectionCount;
    public final View homeButton;
    public final View sortNewest;
    public final View sortOldest;
    public final View sortLargest;
    public final View sortSmallest;
    public final View sortNameAsc;
    public final View sortNameDesc;
    public final View sortType;
    public final View selectAllButton;
    public final View deselectButton;
    public final View shareButton;
    public final View deleteButton;
    public final View saveButton;

    private FragmentResultBinding(ConstraintLayout root) {
        rootView = root;
        // A missing id yields null here without an error, and the failure surfaces only when that
        // field is first used.
        recyclerView = root.findViewById(R.id.result_list);
        progress = root.findViewById(R.id.result_progress);
        emptyText = root.findViewById(R.id.result_empty);
        selectionCount = root.findViewById(R.id.result_selection_count);
        homeButton = root.findViewById(R.id.result_home);
        sortNewest = root.findViewById(R.id.sort_newest);
        sortOldest = root.findViewById(R.id.sort_oldest);
        sortLargest = root.findViewById(R.id.sort_largest);
        sortSmallest = root.findViewById(R.id.sort_smallest);
        sortNameAsc = root.findViewById(R.id.sort_name_asc);
        sortNameDesc = root.findViewById(R.id.sort_name_desc);
        sortType = root.findViewById(R.id.sort_type);
        selectAllButton = root.findViewById(R.id.result_select_all);
        deselectButton = root.findViewById(R.id.result_deselect);
        shareButton = root.findViewById(R.id.result_share);
        deleteButton = root.findViewById(R.id.result_delete);
        saveButton = root.findViewById(R.id.result_save);
    }

    public static FragmentResultBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view comes back detached and the caller must add
        // it to the hierarchy itself. The cast requires the layout's root to be a
        // ConstraintLayout.
        return new FragmentResultBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_result, container, false));
    }
}

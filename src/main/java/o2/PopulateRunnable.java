package o2;

import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.helper.model.SavedStorageList;
import g2.StorageListAdapter;
import java.util.List;

/** Hands the folders to the list's adapter once the list has been laid out. */
public final class PopulateRunnable implements Runnable {
    private final StorageListAdapter adapter;
    private final List<SavedStorageList> list;

    /**
     * recyclerView and kind are not kept; only the adapter and list are needed.
     */
    public PopulateRunnable(RecyclerView recyclerView, StorageListAdapter adapter, List<SavedStorageList> list, int kind) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void run() {
        // Submits the list the caller passed, held as is, not a copy.
        adapter.submit(list);
    }
}

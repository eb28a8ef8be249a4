package R1;

import com.dravodex.imagecompressor.helper.model.SavedStorageList;

/** What the export dialogs do when a saved folder of their list is tapped. */
public interface HiltInjectable {
    /**
     * Receives the saved folder whose row was tapped.
     */
    void onSavedStorageSelected(SavedStorageList savedStorage);
}

package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import model.ImageItem;

/** The in-app picker's state: the images picked so far, in pick order. */
public final class ImagePickerViewModel extends ViewModel {
    /**
     * Holds null until the first list is set, so readers must allow for that.
     */
    private final MutableLiveData<ArrayList<ImageItem>> selectedImages = new MutableLiveData<>();

    public MutableLiveData<ArrayList<ImageItem>> getSelectedImages() {
        return selectedImages;
    }
}

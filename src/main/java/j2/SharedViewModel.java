package j2;

import androidx.lifecycle.ViewModel;
import com.dravodex.imagecompressor.helper.model.multiple.CommonData;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The activity-wide list of picked images being edited (order, removals): the task's own list,
 * handed in by the host activity, so the edits are the task's.
 */
public class SharedViewModel extends ViewModel {
    private final MutableStateFlow<List<CommonData>> taskFiles;
    public final P5.StateFlowView<List<CommonData>> state;

    public SharedViewModel(MutableStateFlow<List<CommonData>> taskFiles) {
        this.taskFiles = taskFiles;
        state = new P5.StateFlowViewOf<>(taskFiles);
    }

    public final void move(int from, int to) {
        List<CommonData> list = new ArrayList<>(state.getValue());
        // remove returns the item, which is reinserted at to in the shortened list. For example,
        // moving 0 to 2 in [a,b,c] gives [b,c,a].
        list.add(to, list.remove(from));
        // Each edit writes a fresh copy to the task's flow, so collectors get a new list. An
        // out-of-range index throws IndexOutOfBoundsException before anything is written.
        taskFiles.setValue(list);
    }

    public final void remove(int position) {
        List<CommonData> list = new ArrayList<>(state.getValue());
        list.remove(position);
        taskFiles.setValue(list);
    }

    public final void add(List<CommonData> items) {
        List<CommonData> list = new ArrayList<>(state.getValue());
        list.addAll(items);
        taskFiles.setValue(list);
    }
}

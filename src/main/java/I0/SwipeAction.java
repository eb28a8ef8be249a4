/*
 * Receives the swiped row's position and forwards it to the edit view model's remove, then returns
 * null rather than Unit.
 */
package I0;

import com.dravodex.imagecompressor.ui.common.edit.EditFragment;
import kotlin.jvm.functions.Function1;

/** The edit list's swipe (4): the image leaves the task. */
public final class SwipeAction implements Function1<Integer, Object> {
    private final EditFragment fragment;

    public SwipeAction(int kind, EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Integer position) {
        fragment.getEditViewModel().remove(position);
        return null;
    }
}

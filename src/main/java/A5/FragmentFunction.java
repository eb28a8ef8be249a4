package A5;

import com.dravodex.imagecompressor.ui.common.edit.EditFragment;
import kotlin.jvm.functions.Function2;

/** The edit list's drag (2): the image moves from one place to the other. */
public final class FragmentFunction implements Function2<Integer, Integer, Object> {
    private final EditFragment fragment;

    /**
     * kind is not stored, so every instance moves.
     */
    public FragmentFunction(int kind, EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Integer from, Integer to) {
        // Both positions are passed on unchanged, and the view model does the reorder.
        fragment.getEditViewModel().move(from, to);
        return null;
    }
}

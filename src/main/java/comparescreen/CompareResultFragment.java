package comparescreen;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.multiple.CommonData;
import com.dravodex.imagecompressor.helper.model.result.ResultList;
import di.ApplicationComponent;
import imageloading.GlideUtil;
import java.util.ArrayList;
import java.util.List;
import k2.DoneViewModel;

/** ToCompareAction's destination: the task's image at the argument path beside the result saved from it. */
public final class CompareResultFragment extends Fragment {
    public CompareResultFragment() {
        super(R.layout.fragment_compare_result);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String path = requireArguments().getString("path");
        DoneViewModel viewModel = new ViewModelProvider(requireActivity()).get(DoneViewModel.class);
        GlideUtil glide = ApplicationComponent.from(requireContext()).glideUtil.get();
        glide.load(path, view.findViewById(R.id.compare_original));
        ResultList result = resultOf(viewModel, path);
        // With no result, the result view is left empty.
        if (result != null) {
            glide.load(result.getPath(), view.findViewById(R.id.compare_result));
        }
    }

    /**
     * The result the task saved from the image at path, or null: the task lists its results in the
     * order of its images, and a skipped image (by name in the skipped list) has none.
     */
    public static ResultList resultOf(done.DoneViewModel viewModel, String path) {
        // A copy, so removing matched names leaves the view model's list untouched. Each removal
        // consumes one name, so duplicate names are skipped in order. With images a, b, c, skipped
        // [b] and done [A, C], image c maps to index 1, which is C.
        List<String> skipped = new ArrayList<>(viewModel.skippedList.getValue());
        List<ResultList> done = viewModel.doneList.getValue();
        int next = 0;
        for (CommonData item : viewModel.taskFiles.getValue()) {
            boolean wasSkipped = skipped.remove(item.getFileName());
            if (item.getTaskFile().getPath().equals(path)) {
                // Also null when there are fewer results than unskipped images up to this one.
                return wasSkipped || next >= done.size() ? null : done.get(next);
            }
            if (!wasSkipped) {
                next++;
            }
        }
        return null;
    }
}

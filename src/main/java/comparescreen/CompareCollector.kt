package comparescreen

import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.helper.model.multiple.CommonData
import com.dravodex.imagecompressor.ui.common.compare.CompareFragment
import databinding.CompareBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import l2.ViewStateCollector

/** Shows the task's images in the compare list, as l2.ViewStateCollector. */
class CompareCollector(owner: LifecycleOwner, flow: StateFlow<List<CommonData>>, completion: Continuation<*>?,
    binding: CompareBinding, fragment: CompareFragment) :
    ViewStateCollector(owner, flow, completion, binding, fragment, fragment.glideUtil)

package done

import android.net.Uri
import com.dravodex.imagecompressor.helper.model.multiple.CommonData
import com.dravodex.imagecompressor.helper.model.result.ResultList
import kotlinx.coroutines.flow.MutableStateFlow
import screens.ScreenState

/**
 * The activity-wide task: the images handed to the app, the picked images the task works on and
 * what it made of them. k2.DoneViewModel is the same model under its other name (one instance
 * serves both, see HostActivity).
 */
open class DoneViewModel : ScreenState() {
    val incomingFiles = MutableStateFlow<List<Uri>>(emptyList())

    /** The task's images, as the picker hands them on to the compress or resize screen. */
    @JvmField val taskFiles = MutableStateFlow<List<CommonData>>(emptyList())

    /** The saved results of the last task, and the names of the images it skipped. */
    @JvmField val doneList = MutableStateFlow<List<ResultList>>(emptyList())
    @JvmField val skippedList = MutableStateFlow<List<String>>(emptyList())
}

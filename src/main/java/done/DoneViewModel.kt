package done

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The activity-wide task: the images handed to the app that the picker takes in. */
class DoneViewModel : ViewModel() {
    val incomingFiles = MutableStateFlow<List<Uri>>(emptyList())
}

package resolutiondialog

import android.os.Bundle
import androidx.navigation.NavArgs

/** ResolutionPercentageDialog's argument: edit SharedResolutionViewModel instead of the task model. */
class PercentageDialogArgs(@JvmField val useSharedViewModel: Boolean) : NavArgs {
    /**
     * A missing key reads as false, so the dialog then edits the task model.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PercentageDialogArgs(bundle.getBoolean("useSharedViewModel", false))
    }
}

/** ResolutionPixelsDialog's argument: whether it edits the width (else the height). */
class PixelsDialogArgs(@JvmField val isWidth: Boolean) : NavArgs {
    /**
     * A missing key reads as true, so the dialog then edits the width.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PixelsDialogArgs(bundle.getBoolean("isWidth", true))
    }
}

package callback

import com.dravodex.imagecompressor.ui.pick.PickerFragment
import model.ImageItem
import picking.take

/** The in-app picker's picks go into the picker's list; the first argument is the build's class-merge selector. */
class OwnerProducer(mergeId: Int, private val fragment: PickerFragment) : (List<ImageItem>) -> Unit {
    override fun invoke(images: List<ImageItem>) = fragment.take(images.map { it.uri })
}

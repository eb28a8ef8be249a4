/*
 * Shows a grid of picked-from images and marks the ones already picked, either with a check icon
 * or, in multi-select mode, with a pick number. Images are matched by uri throughout. A tap does
 * not change the selection itself; it reports the add or the removal to the listener. select and
 * deselect change the pick list and send SelectPayload or DeselectPayload. The payload-aware
 * onBindViewHolder then updates only the badge and overlay and skips reloading the thumbnail.
 */
package imagepicker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravodex.imagecompressor.R
import listener.SelectionListener
import loader.ImageLoaderHolder
import model.PickerSettings
import model.ImageItem

internal class ImageAdapter(
  context: FragmentActivity,
  private val settings: PickerSettings,
  private val listener: SelectionListener
) : BaseImageAdapter(context) {

  /**
   * Kept in pick order; an image's position here plus one is the number its badge shows.
   */
  private val selectedImages = ArrayList<ImageItem>()
  private val images = ArrayList<ImageItem>()

  /** The images the picker lists, and the ones picked so far in pick order. */
  val selected: List<ImageItem> get() = selectedImages

  override fun getItemCount(): Int = images.size

  fun setImages(list: List<ImageItem>) {
    images.clear()
    images.addAll(list)
    notifyDataSetChanged()
  }

  fun select(image: ImageItem) {
    // No duplicate check is made; if an image is added twice, its badge shows the number of its
    // first entry.
    selectedImages.add(image)
    notifyItemChanged(images.indexOfFirst { it.uri == image.uri }, SelectPayload())
  }

  /** Drops the pick at index; the picks after it are renumbered. */
  fun deselect(index: Int) {
    // Throws IndexOutOfBoundsException if index is outside the pick list.
    val image = selectedImages.removeAt(index)
    notifyItemChanged(images.indexOfFirst { it.uri == image.uri }, DeselectPayload())
    // Every remaining pick is rebound because the numbers shift. For picks A, B, C, deselect(0)
    // makes B show 1 and C show 2.
    for (picked in selectedImages) {
      notifyItemChanged(images.indexOfFirst { it.uri == picked.uri }, SelectPayload())
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bind(holder as ImageViewHolder, position)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
    val imageHolder = holder as ImageViewHolder
    // Partial rebind: only the selection state changed
    if (payloads.isNotEmpty()) {
      // If both payload kinds were merged into one rebind, select wins.
      if (payloads.any { it is SelectPayload }) {
        if (settings.multiSelect) {
          val image = images[position]
          val selectionIndex = selectedImages.indexOfFirst { it.uri == image.uri } + 1
          imageHolder.selectedNumber.text = selectionIndex.toString()
          imageHolder.selectedNumber.visibility = VISIBLE
          imageHolder.selectedIcon.visibility = GONE
        } else {
          imageHolder.selectedIcon.visibility = VISIBLE
          imageHolder.selectedNumber.visibility = GONE
        }
        setSelectionOverlay(imageHolder.thumbnail, true)
        return
      } else if (payloads.any { it is DeselectPayload }) {
        if (settings.multiSelect) {
          imageHolder.selectedNumber.visibility = GONE
        } else {
          imageHolder.selectedIcon.visibility = GONE
        }
        setSelectionOverlay(imageHolder.thumbnail, false)
        return
      }
    }
    // Reached with no payloads or only unknown ones, and does a full rebind including the
    // thumbnail load.
    bind(imageHolder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = inflater.inflate(R.layout.imagepicker_item_image, parent, false)
    return ImageViewHolder(view, settings.indicatorColor, settings.multiSelect)
  }

  private fun bind(holder: ImageViewHolder, position: Int) {
    val uri = images[position]
    // Yields 0 for an image that is not picked, since indexOfFirst gives -1.
    val selectionIndex = selectedImages.indexOfFirst { it.uri == uri.uri } + 1

    val selected = settings.showSelection && selectionIndex != 0
    ImageLoaderHolder.imageLoader.load(holder.thumbnail, uri.uri)
    setSelectionOverlay(holder.thumbnail, selected)

    // The extension after the last dot is compared case-insensitively, so "a.GIF" shows the
    // indicator and a name with no dot does not.
    holder.gifIndicator.visibility =
      if (uri.name.contains(".") && uri.name.substringAfterLast(".").equals("gif", ignoreCase = true)) VISIBLE else GONE
    holder.selectedIcon.visibility = if (selected && !settings.multiSelect) VISIBLE else GONE
    holder.selectedNumber.visibility = if (selected && settings.multiSelect) VISIBLE else GONE
    if (holder.selectedNumber.visibility == VISIBLE) holder.selectedNumber.text =
      selectionIndex.toString()

    holder.itemView.setOnClickListener {
      // Selection state is looked up again at tap time, not taken from bind time, so it reflects
      // picks made since the bind.
      val selectionIndexPosition = selectedImages.indexOfFirst { it.uri == uri.uri }
      val isSelected = selectionIndexPosition != -1
      // When the pick list is full, a tap on an unpicked image is dropped. The exception is
      // maxSize 1, where it reports the new image with index -1 here.
      if (!isSelected && settings.maxSize == selectedImages.size) {
        if (settings.maxSize == 1) {
          listener.onSelectionUpdate(listOf(uri), listOf(selectionIndexPosition))
        }
        return@setOnClickListener
      }

      // With showSelection off, every tap is reported as an add, even for an image already picked.
      if (settings.showSelection) {
        if (isSelected) {
          listener.onSelectionUpdate(null, listOf(selectionIndexPosition))
        } else {
          listener.onSelectionUpdate(listOf(uri), null)
        }
      } else {
        listener.onSelectionUpdate(listOf(uri), null)
      }
    }
  }

  fun setSelectionOverlay(view: ImageView, selected: Boolean) {
    // View.foreground is only set on API 23 and above; older devices get no dimming overlay.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      view.foreground =
        if (selected) ColorDrawable(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.getColor(
          R.color.imagepicker_black_alpha_30
        ) else context.resources.getColor(R.color.imagepicker_black_alpha_30)) else null
    }
  }

  class ImageViewHolder(
    view: View,
    indicatorColor: String,
    multiSelect: Boolean
  ) : RecyclerView.ViewHolder(view) {

    val thumbnail = itemView.findViewById(R.id.image_thumbnail) as ImageView
    val selectedIcon = itemView.findViewById(R.id.image_selected_icon) as ImageView
    val selectedNumber = itemView.findViewById(R.id.text_selected_number) as TextView
    val gifIndicator = itemView.findViewById<View>(R.id.gif_indicator)

    init {
      // mutate() gives this holder its own drawable state so tinting one badge does not recolor
      // badges in other holders. parseColor throws IllegalArgumentException for a malformed color
      // string.
      val drawable: Drawable = if (multiSelect) selectedNumber.background else selectedIcon.background
      val background = drawable.mutate() as GradientDrawable
      background.setColor(Color.parseColor(indicatorColor))
    }

  }

  /**
   * SelectPayload and DeselectPayload carry no data; the payload-aware onBindViewHolder checks
   * only their type.
   */
  class SelectPayload {

  }

  class DeselectPayload {

  }
}

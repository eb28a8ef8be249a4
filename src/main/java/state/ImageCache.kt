package state

/** The pending picked image kept between screens; a new pick clears it. */
object ImageCache {
    @JvmStatic
    var current: Any? = null
}

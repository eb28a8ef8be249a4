package state

/** The last result (crop output) kept between screens; a new pick clears it. */
object ResultCache {
    @JvmStatic
    var current: Any? = null
}

package task

/** One byte of a digest as two hex digits; the argument is the build's class-merge selector. */
class ByteFormatter(mergeId: Int) : (Byte) -> CharSequence {
    /**
     * Two lowercase hex digits, e.g. (byte) -1 gives "ff" and 10 gives "0a".
     */
    override fun invoke(b: Byte): CharSequence = String.format("%02x", b)
}

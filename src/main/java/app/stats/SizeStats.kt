package app.stats

import app.result.ResultInfo

/** The last save's total sizes (ResultInfo). */
object SizeStats {
    /**
     * These are getters, not copies; each read returns the current value from ResultInfo.
     */
    val originalSize get() = ResultInfo.originalSize
    val compressedSize get() = ResultInfo.compressedSize
}

package state

/** How an image is compressed: to a quality percentage or to a target file size. */
enum class CompressState { QUALITY, FILE_SIZE }

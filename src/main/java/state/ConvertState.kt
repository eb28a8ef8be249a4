package state

/** The output format: the image's own one or a conversion. */
enum class ConvertState(val extension: String?) { ORIGINAL(null), JPG("jpg"), PNG("png"), WEBP("webp") }

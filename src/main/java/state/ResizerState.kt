package state

/** Whether an image keeps its size, is scaled by a percentage or is set to pixel sizes. */
enum class ResizerState { ORIGINAL, PERCENTAGE, PIXELS }

package model

/** The result screen's name for a listed image. */
typealias Image = ImageItem

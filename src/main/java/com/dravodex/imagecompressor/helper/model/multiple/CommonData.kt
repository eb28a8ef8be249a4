package com.dravodex.imagecompressor.helper.model.multiple

/** What a picked or queued image has in common: its file and its name. */
interface CommonData {
    /**
     * The file the task reads and saves from.
     */
    val taskFile: TaskFile
    /**
     * Skipped lists hold these names, and resultOf matches images by them.
     */
    val fileName: String
}

/*
 * Pairs a TaskFile with its sourceFile and keeps the picked URI and temp name read-only.
 */
package com.dravodex.imagecompressor.helper.model.multiple

data class TaskList(
    override val taskFile: TaskFile,
    val sourceFile: TaskFile,
    override val fileName: String,
    val pickUri: String,
    val tempName: String,
) : CommonData

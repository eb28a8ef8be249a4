/*
 * Carries two Boolean flags, isSuccess and isBatch, together in one internal value.
 */
package com.dravodex.imagecompressor.helper.model

internal data class IntentResult(
    val isSuccess: Boolean,
    val isBatch: Boolean,
)

/*
 * Bundles compression, resizing, conversion and naming options, plus several Boolean flags, into
 * one immutable value typed by the imported state classes.
 */
package com.dravodex.imagecompressor.helper.model

import state.CompressState
import state.ConvertState
import state.NameState
import state.ResizeMode
import state.ResizerState

/**
 * As a data class, copy() changes single options while equals compares every field.
 */
data class Settings (

    val isCompress: CompressState,
    val percentage: Int,
    val fileSize: Int,
    val resize: Int,
    val resizerState: ResizerState,

    val convert: ConvertState,

    val nameState: NameState,
    val customName: String,
    val exif: Boolean,
    val png: Boolean,

    val keepAspectRatio: Boolean,
    val pixelState: ResizeMode,

    )

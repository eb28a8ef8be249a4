/*
 * Two thin adapters that let the main screen and the converter start their in-app pick work. Each
 * forwards its list and activity to the matching picker coroutine.
 */
package com.dravodex.imagecompressor.activity

import model.ImageItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The main screen's in-app pick: MainImagePickerCoroutine. */
class ProcessPickedImagesCoroutine(private val activity: MainActivity, private val list: ArrayList<ImageItem>) {
    /**
     * Each call hands the activity and list to MainImagePickerCoroutine and returns what it
     * returns.
     */
    suspend operator fun invoke() = MainImagePickerCoroutine(activity, list)
}

/** The converter's in-app pick: ConverterImagePickerCoroutine. */
class ImportUrisCoroutine(private val list: ArrayList<ImageItem>, private val activity: ConverterActivity, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the constructor's continuation go unused; only the list and the activity are
     * passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = ConverterImagePickerCoroutine(list, activity)
}

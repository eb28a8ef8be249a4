package com.dravodex.imagecompressor.activity

import model.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//fungsi coroutine saat picker gambar converter
suspend fun ConverterImagePickerCoroutine(imageList: ArrayList<ImageItem>, activity: ConverterActivity) {
    // Picked URIs are added on the IO thread, off the main thread.
    withContext(Dispatchers.IO) {
        ConverterProcessCoroutine(imageList, activity)
    }
}
//gambar yang dipilih, maka akan diproses
private suspend fun ConverterProcessCoroutine(imageList: ArrayList<ImageItem> , activity: ConverterActivity) {
    imageList.map {
        activity.addPickedUri(it.uri)
    }
    // The dialog, adapter and selection state are UI, so they are touched only on the main thread.
    withContext(Dispatchers.Main) {
        ConverterFinishCoroutine(activity)
    }
}
//dijalankan di thread utama setelah semua gambar diproses
private fun ConverterFinishCoroutine(activity: ConverterActivity) {
    activity.dismissProgressDialog(activity.binding.progressTag.progress)
    activity.imageAdapter?.notifyDataSetChanged()
    activity.refreshSelectionState()
}

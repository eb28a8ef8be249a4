package com.dravodex.imagecompressor.activity

import model.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//fungsi coroutine saat picker gambar main
suspend fun MainImagePickerCoroutine(activity: MainActivity, imageList: ArrayList<ImageItem>)  {
    withContext(Dispatchers.IO) {
        MainProcessCoroutine(activity, imageList)
    }
}
//gambar yang dipilih, maka akan diproses
private suspend fun MainProcessCoroutine(activity: MainActivity, imageList: ArrayList<ImageItem>) {
    // Previous data is cleared first, so a new pick replaces the old one.
    activity.sourceData.clear()
    activity.nameData.clear()
    imageList.map {
        activity.addPickedUri(it.uri)
    }
    // onImagesLoaded runs on the main thread only after every URI has been added.
    withContext(Dispatchers.Main) {
        MainFinishCoroutine(activity)
    }
}
//dijalankan di thread utama setelah semua gambar diproses
private fun MainFinishCoroutine(activity: MainActivity) {
    activity.onImagesLoaded()
}

// Replacement for the image cropper's CropImage (com.theartofdev.edmodo:android-image-cropper), which no reachable
// registry serves: the one member the app calls. The chat crops nothing, so the picked image is taken as it is.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object CropImage {

    // The picked image: the data of a gallery pick, else the file the camera wrote ("pickImageResult.jpeg" in the
    // external cache, where the camera intent was asked to put it)
    @JvmStatic
    fun getPickImageResultUri(context: Context, data: Intent?): Uri {
        val picked = data?.data
        val isCamera = picked == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE
        if (!isCamera && picked != null) return picked
        return Uri.fromFile(File(context.externalCacheDir ?: context.cacheDir, "pickImageResult.jpeg"))
    }
}

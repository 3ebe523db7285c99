package com.pelvonex.utils.android.cache

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class DeviceCacheRepository @Inject constructor(
    private val context: Context,
) : IDeviceCacheRepository {

    private val imagesDir = File(context.cacheDir, "images")

    private fun saveBitmap(fileName: String, bitmap: Bitmap) {
        imagesDir.mkdirs()
        // The name gets ".jpg" appended, matching the file that buildImageUri resolves. An
        // existing file with that name is overwritten.
        val file = FileOutputStream("$imagesDir/$fileName.jpg")
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, file)
        file.close()
    }

    private fun buildImageUri(fileName: String): Uri {
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            File(imagesDir, "$fileName.jpg"),
        )
    }

    /**
     * Saves image to storage.
     * @param fileName Name of the file.
     * @param bitmap Bitmap to save.
     * @return Completable.
     */
    override fun saveImage(fileName: String, bitmap: Bitmap): Completable {
        // Nothing is written until subscription, and each subscription writes the file again.
        return Completable.fromCallable { saveBitmap(fileName, bitmap) }
    }

    /**
     * Gets image uri from storage by its file name.
     * @param fileName Name of the file to get uri of.
     * @return Uri of the image.
     */
    override fun getImageUri(fileName: String): Single<Uri> {
        return Single.fromCallable { buildImageUri(fileName) }
    }
}

/*
 * Writes JPEG images into an images folder under the app's private files directory, and can
 * downscale an image to a pixel budget. Every file name comes from createImageFile, which makes
 * sure the folder exists and stamps the name with the current millisecond time. saveBitmap and
 * scaleImage both encode at quality 100 and return a file Uri, or null when they fail. clearImages
 * empties that same folder. IO errors, and out-of-memory errors while scaling, are logged through
 * the injected logger and reported as null.
 */
package com.pelvonex.cameraCommon.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.pelvonex.monitoring.logger.ILogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject

internal class ImageHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logger: ILogger
) : IImageHelper {

    private fun createImageFile(): File {
        val imageStorageDir = getImagesDirectory()
        return File(imageStorageDir, "img_${System.currentTimeMillis()}.jpg")
    }

    private fun getImagesDirectory(): File {
        val imgDirectory = "${context.filesDir}${File.separator}images"
        val file = File(imgDirectory)
        file.mkdirs()
        return file
    }

    override fun saveBitmap(bmp: Bitmap?): Uri? {
        bmp ?: return null
        val imgFile = createImageFile()
        var result: Uri? = null
        try {
            imgFile.outputStream().use { out ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            result = Uri.fromFile(imgFile)
        } catch (e: IOException) {
            logger.logErrorMessage(e, "error while writing to file")
        }

        return result
    }

    override fun scaleImage(photoUri: Uri?, maxPictureSize: Int): Uri? {
        photoUri ?: return null

        try {
            var options = BitmapFactory.Options()
            // The first pass reads only the dimensions and MIME type, without allocating pixels.
            options.inJustDecodeBounds = true

            var inputStream = context.contentResolver.openInputStream(photoUri)
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()

            if (options.outMimeType?.contains("image") != true) {
                return null
            }

            // An image already within the pixel budget is returned untouched only if it is JPEG. A
            // smaller PNG or other type still goes through the loop, which exits at sample size 1,
            // and is re-encoded as JPEG.
            if (options.outWidth * options.outHeight <= maxPictureSize && options.outMimeType.contains(
                    "jpeg"
                )
            ) {
                return photoUri
            }

            options.inSampleSize = 1

            // Grow the sample size until the decoded pixel count fits the limit
            while (options.outWidth * options.outHeight / (options.inSampleSize * options.inSampleSize) > maxPictureSize) {
                options.inSampleSize++
            }

            try {
                options.inJustDecodeBounds = false
                inputStream = context.contentResolver.openInputStream(photoUri)
                // The Uri is reopened because the bounds pass already consumed and closed the
                // first stream.
                val scaledBitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }

                val imgFile = createImageFile()
                imgFile.outputStream().use { out ->
                    scaledBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
                return Uri.fromFile(imgFile)

            } catch (error: OutOfMemoryError) {
                logger.logErrorMessage(error, "no enough memory for bitmap operations ;_;")
            }

        } catch (e: IOException) {
            logger.logErrorMessage(e, "scaling picture error while processin' photo  file")
        }

        return null
    }

    override fun clearImages(): Boolean {
        var amountDeleted = 0
        val dir = getImagesDirectory()
        if (dir.exists()) {
            val children = dir.listFiles()
            for (child in children) {
                child.delete()
                // The counter rises for every entry visited, whatever delete returns, so the
                // result is true whenever the folder held at least one entry.
                amountDeleted++
            }
        }
        return amountDeleted > 0
    }
}

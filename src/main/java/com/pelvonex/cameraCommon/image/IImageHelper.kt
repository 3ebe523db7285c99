/*
 * Contract for saving, downscaling and clearing image files; nullable parameters and results allow
 * missing images.
 */
package com.pelvonex.cameraCommon.image

import android.graphics.Bitmap
import android.net.Uri

interface IImageHelper {
    fun saveBitmap(bmp: Bitmap?): Uri?
    fun scaleImage(photoUri: Uri?, maxPictureSize: Int): Uri?
    fun clearImages(): Boolean
}

/*
 * Wraps CameraX for one activity. startCamera fetches the camera provider asynchronously, then on
 * the main thread builds a back-lens preview and an image capture use case and binds both to the
 * given lifecycle. takePhoto captures a frame into memory, decodes and rotates it, saves it
 * through IImageHelper, and passes the resulting Uri to the caller, or null on failure. The
 * lateinit use cases and the camera handle are set only once the provider listener has run, so
 * takePhoto and startFocusMetering must be called after that.
 */
package com.pelvonex.camera.ui.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.pelvonex.cameraCommon.image.IImageHelper
import com.pelvonex.monitoring.logger.ILogger
import java.nio.ByteBuffer
import javax.inject.Inject

class Camera @Inject constructor(
    private val activity: Activity,
    private val logger: ILogger,
    private val imageHelper: IImageHelper

) {

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var preview: Preview
    private lateinit var imageCapture: ImageCapture
    private lateinit var cameraSelector: CameraSelector
    /**
     * This stays null until bindToLifecycle returns inside the startCamera listener.
     */
    private var camera: androidx.camera.core.Camera? = null

    private fun bindPreview(previewView: PreviewView) {
        preview = Preview.Builder()
            .setTargetAspectRatio(0)
            .build()
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    private fun setupImageCapture() {
        imageCapture = ImageCapture.Builder()
            .setTargetRotation(0)
            .setTargetAspectRatio(0)
            .setFlashMode(0)
            .setCaptureMode(0)
            .build()
    }

    /**
     * Maps the frame's reported rotation to the angle applied: 0 gives 90, 90 gives 0, 180 gives
     * 270, and any other value, such as 270, gives 180.
     */
    private fun rotationToAngle(rotationDegrees: Int): Float {
        return when (rotationDegrees) {
            0 -> 90f
            90 -> 0f
            180 -> 270f
            else -> 180f
        }
    }

    /**
     * Only the first plane is read, and its bytes go to BitmapFactory, which decodes encoded image
     * data; the !! throws if decoding returns null.
     */
    private fun decodeBitmap(planes: Array<ImageProxy.PlaneProxy>, rotationDegrees: Int): Bitmap {
        val byteBuffer: ByteBuffer = planes[0].buffer
        val bytes = ByteArray(byteBuffer.capacity())
        byteBuffer.get(bytes)
        val storedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)!!

        return rotateBitmap(storedBitmap, rotationToAngle(rotationDegrees))
    }

    private fun rotateBitmap(bitmap: Bitmap, rotationAngle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationAngle)
        // Copies the whole source through the rotation matrix with filtering on; for 90 or 270
        // degrees, width and height swap in the result.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    fun startFocusMetering(action: FocusMeteringAction) {
        // Throws a NullPointerException if called before the camera is bound.
        val cameraControl = camera?.cameraControl!!
        cameraControl.startFocusAndMetering(action)
    }

    fun startCamera(
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView
    ) {
        cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(previewView)
                setupImageCapture()
                camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview, imageCapture
                )
            },
            ContextCompat.getMainExecutor(activity)
        )
    }

    fun takePhoto(showPreview: (imagePath: Uri?) -> Unit) {
        // Flash is set on for every shot, which replaces the mode given in setupImageCapture.
        imageCapture.flashMode = ImageCapture.FLASH_MODE_ON
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(activity),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val planes = image.planes
                    val rotatedBitmap = decodeBitmap(planes, image.imageInfo.rotationDegrees)
                    val imagePath: Uri? = imageHelper.saveBitmap(rotatedBitmap)
                    showPreview(imagePath)
                    // The image is closed only after its bytes are copied and the callback has
                    // run, because the plane buffer cannot be used once it is closed.
                    image.close()
                }

                override fun onError(exception: ImageCaptureException) {
                    showPreview(null)
                    logger.logErrorMessage(exception, "Image capture had failed. with message: ${exception.message}")
                }
            }
        )
    }
}

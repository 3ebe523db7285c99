package com.welrora.vision.internal

import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.Display
import android.view.Surface
import kotlin.math.abs

/**
 * Picks the camera for the scanner's lens facing and reads what the rest of the scanner needs from
 * its characteristics: the sizes of the preview and of the analysed frames, and how far a frame
 * must be turned to stand upright on the display.
 */
class CameraInfoProvider(
    private val cameraManager: CameraManager,
    private val display: Display,
    private val cameraConfig: CameraConfigFactory,
    private val lensFacing: Int,
) {
    val cameraId: String by lazy {
        cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == lensFacing
        } ?: cameraManager.cameraIdList.first()
    }

    private val characteristics: CameraCharacteristics
        get() = cameraManager.getCameraCharacteristics(cameraId)

    val isFrontFacing: Boolean
        get() = characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT

    val sensorOrientation: Int
        get() = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

    /**
     * Degrees to turn a camera frame clockwise so that it stands upright on the display.
     */
    val rotationDegrees: Int
        get() {
            val displayDegrees = when (display.rotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            return if (isFrontFacing) {
                (sensorOrientation + displayDegrees) % 360
            } else {
                (sensorOrientation - displayDegrees + 360) % 360
            }
        }

    /**
     * The largest 16:9 or 4:3 output up to full HD; recording also records at this size.
     */
    val previewSize: Size by lazy { closest(outputSizes(SurfaceTexture::class.java), PREVIEW_PIXELS) }

    /**
     * Frames for detection: enough pixels for text, few enough to keep up with the camera.
     */
    val analysisSize: Size by lazy { closest(outputSizes(ImageFormat.YUV_420_888), ANALYSIS_PIXELS) }

    val debugModeEnabled: Boolean
        get() = cameraConfig.debugModeEnabled

    private fun outputSizes(klass: Class<*>): List<Size> =
        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(klass)?.toList().orEmpty()

    private fun outputSizes(format: Int): List<Size> =
        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(format)?.toList().orEmpty()

    private fun closest(sizes: List<Size>, pixels: Int): Size {
        val previewRatio = previewRatio(sizes)
        return sizes.filter { abs(it.width.toFloat() / it.height - previewRatio) < 0.01f }
            .ifEmpty { sizes }
            .minByOrNull { abs(it.width * it.height - pixels) }
            ?: DEFAULT_SIZE
    }

    private fun previewRatio(sizes: List<Size>): Float =
        if (sizes.any { it.width * 9 == it.height * 16 }) 16f / 9 else 4f / 3

    private companion object {
        const val PREVIEW_PIXELS = 1920 * 1080
        const val ANALYSIS_PIXELS = 1280 * 720
        val DEFAULT_SIZE = Size(1280, 720)
    }
}

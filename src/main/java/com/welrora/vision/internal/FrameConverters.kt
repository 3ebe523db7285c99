package com.welrora.vision.internal

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.media.Image
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.renderscript.Type
import com.google.mlkit.vision.common.InputImage
import com.welrora.vision.ScannerImage

/**
 * Turns a camera frame into an upright bitmap.
 */
fun interface FrameConverter {
    fun convert(image: Image): Bitmap
}

/**
 * YUV to RGB through RenderScript, then turned upright (and mirrored for the front camera, so the
 * picture looks like the preview).
 */
@Suppress("DEPRECATION")
class ImageConverter internal constructor(
    private val renderScript: RenderScript,
    private val visionInfo: VisionInfo,
) : FrameConverter {
    private val script by lazy { ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript)) }

    override fun convert(image: Image): Bitmap {
        require(image.format == ImageFormat.YUV_420_888) { "Unsupported image format ${image.format}" }
        val nv21 = image.toNv21()
        val input = Allocation.createTyped(
            renderScript,
            Type.Builder(renderScript, Element.U8(renderScript)).setX(nv21.size).create(),
            Allocation.USAGE_SCRIPT,
        )
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val output = Allocation.createFromBitmap(renderScript, bitmap)
        input.copyFrom(nv21)
        script.setInput(input)
        script.forEach(output)
        output.copyTo(bitmap)
        input.destroy()
        output.destroy()
        val matrix = Matrix().apply {
            postRotate(visionInfo.rotationDegrees.toFloat())
            if (visionInfo.isFrontFacing) postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}

internal fun Image.toNv21(): ByteArray {
    val out = ByteArray(width * height * 3 / 2)
    var offset = 0
    val (y, u, v) = planes
    for (row in 0 until height) {
        for (col in 0 until width) {
            out[offset++] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
        }
    }
    for (row in 0 until height / 2) {
        for (col in 0 until width / 2) {
            out[offset++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
            out[offset++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
        }
    }
    return out
}

/**
 * Cuts an area out of an upright bitmap; an area partly outside keeps the part inside.
 */
class ImageCropper {
    fun crop(bitmap: Bitmap, area: Quad?): Bitmap {
        val inside = area?.intersect(Quad(0, 0, bitmap.width, bitmap.height)) ?: return bitmap
        return Bitmap.createBitmap(bitmap, inside.left, inside.top, inside.width(), inside.height())
    }
}

/**
 * Camera frames as ML Kit inputs, turned upright by ML Kit from the rotation given.
 */
internal class MlKitFrameConverterImpl(private val visionInfo: VisionInfo) : MlKitFrameConverter {
    override fun toMlKitFrame(image: Image): ImageFrame =
        ImageFrame(InputImage.fromMediaImage(image, visionInfo.rotationDegrees))

    override fun toMlKitFrame(bitmap: Bitmap): ImageFrame = ImageFrame(InputImage.fromBitmap(bitmap, 0))

    /**
     * quad is given in a width x height frame; it is scaled to the upright frame of the image.
     */
    override fun toMlKitFrame(image: Image, width: Int, height: Int, quad: Quad): ImageFrame {
        val input = InputImage.fromMediaImage(image, visionInfo.rotationDegrees)
        val size = input.getSize()
        val sx = size.width.toFloat() / width
        val sy = size.height.toFloat() / height
        val area = Quad((quad.left * sx).toInt(), (quad.top * sy).toInt(), (quad.right * sx).toInt(), (quad.bottom * sy).toInt())
        return ImageFrame(input, area)
    }
}

/**
 * Makes the picture a step keeps from a camera frame.
 */
interface ScannerImageSource {
    fun toScannerImage(image: Image, area: Quad?): ScannerImage
}

/**
 * The frame as the user saw it, cut to the given area; as a frame processor, the whole frame.
 */
internal class ImageToScannerImageInteractor(
    private val frameConverter: FrameConverter,
    private val imageCropper: ImageCropper,
    private val visionInfo: VisionInfo,
) : FrameProcessor<Image, ScannerImage>, ScannerImageSource {
    override suspend fun process(inputFrame: Image): List<ScannerImage> = listOf(toScannerImage(inputFrame, null))

    /**
     * area is given in upright analysis pixels; the converted bitmap may be larger.
     */
    override fun toScannerImage(image: Image, area: Quad?): ScannerImage {
        val bitmap = frameConverter.convert(image)
        val frame = visionInfo.uprightAnalysisSize
        val scaled = area?.let {
            val sx = bitmap.width.toFloat() / frame.width
            val sy = bitmap.height.toFloat() / frame.height
            if (visionInfo.isFrontFacing) {
                Quad(bitmap.width - (it.right * sx).toInt(), (it.top * sy).toInt(), bitmap.width - (it.left * sx).toInt(), (it.bottom * sy).toInt())
            } else {
                Quad((it.left * sx).toInt(), (it.top * sy).toInt(), (it.right * sx).toInt(), (it.bottom * sy).toInt())
            }
        }
        return ScannerImage(imageCropper.crop(bitmap, scaled))
    }

    override fun start() = Unit

    override fun stop() = Unit
}

package com.welrora.vision.internal

import android.graphics.Matrix as AndroidMatrix
import android.graphics.Rect as AndroidRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/**
 * Where the preview lies in its container and how image pixels map onto the screen: the upright
 * preview fills the container, centred and cut at the long side, and analysed frames map onto it
 * scaled (and mirrored for the front camera, like its preview).
 */
internal class PreviewGeometry(private val visionInfo: VisionInfo) {
    var previewHolder = AndroidRect()
        private set

    val imageToScreen = AndroidMatrix()

    fun setup(width: Int, height: Int) {
        val preview = visionInfo.previewSize
        val (previewWidth, previewHeight) =
            if (visionInfo.rotationDegrees % 180 == 0) preview.width to preview.height else preview.height to preview.width
        val scale = maxOf(width.toFloat() / previewWidth, height.toFloat() / previewHeight)
        val holderWidth = (previewWidth * scale).toInt()
        val holderHeight = (previewHeight * scale).toInt()
        val left = (width - holderWidth) / 2
        val top = (height - holderHeight) / 2
        previewHolder = AndroidRect(left, top, left + holderWidth, top + holderHeight)
        val frame = visionInfo.uprightAnalysisSize
        imageToScreen.reset()
        imageToScreen.setScale(holderWidth.toFloat() / frame.width, holderHeight.toFloat() / frame.height)
        if (visionInfo.isFrontFacing) imageToScreen.postScale(-1f, 1f, holderWidth / 2f, 0f)
        imageToScreen.postTranslate(left.toFloat(), top.toFloat())
    }
}

/**
 * The preview geometry for the composable scanner.
 */
class PreviewCalculator internal constructor(visionInfo: VisionInfo) {
    private val geometry = PreviewGeometry(visionInfo)

    var previewHolderRect: Rect = Rect.Zero
        private set

    val recognitionToScreenCoordsMatrix: Matrix
        get() = Matrix().apply { setFrom(geometry.imageToScreen) }

    fun setupTransformations(containerRect: Rect) {
        geometry.setup(containerRect.width.toInt(), containerRect.height.toInt())
        val holder = geometry.previewHolder
        previewHolderRect = Rect(
            containerRect.left + holder.left, containerRect.top + holder.top,
            containerRect.left + holder.right, containerRect.top + holder.bottom,
        )
    }
}

/**
 * The preview geometry for the View-based scanner.
 */
class LegacyPreviewCalculator internal constructor(visionInfo: VisionInfo) {
    private val geometry = PreviewGeometry(visionInfo)

    val previewHolderRect: AndroidRect
        get() = AndroidRect(geometry.previewHolder)

    val recognitionToScreenCoordsMatrix: AndroidMatrix
        get() = AndroidMatrix(geometry.imageToScreen)

    fun setupTransformations(width: Int, height: Int) = geometry.setup(width, height)
}

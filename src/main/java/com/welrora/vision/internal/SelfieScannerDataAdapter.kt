/*
 * Exposes a SelfieScannerDataSource as a ScannerConfig: it passes the config through and converts
 * the screen-space content detection rect into image coordinates.
 */
package com.welrora.vision.internal

import android.graphics.Matrix

import com.welrora.vision.selfie.SelfieScannerConfig
import com.welrora.vision.selfie.SelfieScannerDataSource

internal class SelfieScannerDataAdapter(
    private val dataSource: SelfieScannerDataSource,
    private val screenToImageCoordsMatrix: Matrix = Matrix(),
    private val imageToScreenCoordsMatrix: () -> Matrix
) : ScannerConfig {
    override fun config(): SelfieScannerConfig = dataSource.config

    override fun contentDetectionArea(): Quad {
        val rect = dataSource.contentDetectionRect.toRectF()

        // map the detection area from screen to image coordinates via the inverted image-to-screen matrix
        imageToScreenCoordsMatrix().invert(screenToImageCoordsMatrix)
        // mapRect overwrites rect in place with the bounding box of its mapped corners, and the
        // matrix field is reused as scratch storage on every call.
        screenToImageCoordsMatrix.mapRect(rect)

        return rect.toIntRect().toRectangle()
    }

    override fun getShouldStartAutomatically(): Boolean = super.getShouldStartAutomatically()
}

package com.welrora.vision.internal

import android.graphics.Matrix
import com.welrora.vision.document.DocumentScannerConfig
import com.welrora.vision.document.DocumentScannerDataSource

typealias ScannerDataSource = ScannerConfig

/**
 * The document fragment's data source as the scanner reads it: the detection area is mapped from
 * the screen into image pixels through the inverted image-to-screen matrix.
 */
internal class MatrixTransformDataSource(
    private val dataSource: DocumentScannerDataSource,
    private val imageToScreenCoordsMatrix: () -> Matrix,
) : ScannerConfig {
    private val screenToImageCoordsMatrix = Matrix()

    override fun config(): DocumentScannerConfig = dataSource.config

    override fun contentDetectionArea(): Quad {
        val rect = dataSource.detectionArea.toRectF()
        // An inverse that cannot be had leaves the last good one (identity at first) in place.
        imageToScreenCoordsMatrix().invert(screenToImageCoordsMatrix)
        screenToImageCoordsMatrix.mapRect(rect)
        return rect.toIntRect().toRectangle()
    }

    override fun getShouldStartAutomatically(): Boolean = dataSource.shouldStartAutomatically
}

/*
 * Exposes the selfie scanner's config and its detection area in image coordinates, both read from
 * the data source; the area is found by inverting the matrix from the factory.
 */
package com.welrora.vision.selfie

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeRect

import com.welrora.vision.internal.Quad
import com.welrora.vision.internal.ScannerConfig
import com.welrora.vision.internal.toRectangle

internal class SelfieDetectionAdapter(
    private val dataSource: SelfieScannerDataSource,
    private val imageToScreenCoordsMatrixFactory: () -> Matrix,
) : ScannerConfig {
    override fun config(): SelfieScannerConfig = dataSource.config

    // Maps the on-screen detection rectangle back into image coordinates.
    override fun contentDetectionArea(): Quad {
        // Clones the values array so the in-place invert does not change the array the factory
        // returned.
        val screenToImageMatrix = Matrix(imageToScreenCoordsMatrixFactory().values.clone())
        screenToImageMatrix.invert()
        return screenToImageMatrix.map(dataSource.contentDetectionRect.toComposeRect())
            .toAndroidRect()
            .toRectangle()
    }
}

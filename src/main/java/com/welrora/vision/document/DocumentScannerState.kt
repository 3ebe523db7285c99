package com.welrora.vision.document

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeRect
import com.welrora.vision.internal.Quad
import com.welrora.vision.internal.ScannerConfig
import com.welrora.vision.internal.VisionBaseState
import com.welrora.vision.internal.toRectangle

/**
 * The document scanner's state behind its composable: the config and detection area of the data
 * source, with the area mapped from the screen into image pixels through the latest
 * image-to-screen matrix.
 */
internal class DocumentScannerState(
    private val dataSource: DocumentScannerDataSource,
    private val matrixFactory: () -> Matrix,
) : VisionBaseState(), ScannerConfig {

    private var startAutomatically: Boolean = dataSource.shouldStartAutomatically

    override fun getShouldStartAutomatically(): Boolean = startAutomatically

    override fun config(): DocumentScannerConfig = dataSource.config

    override fun contentDetectionArea(): Quad {
        // A copy is inverted, so the matrix the factory returns is never changed.
        val screenToImage = Matrix(matrixFactory().values.copyOf())
        screenToImage.invert()
        return screenToImage.map(dataSource.detectionArea.toComposeRect()).toAndroidRect().toRectangle()
    }

    /**
     * A restarted scanner starts by itself when startAutomatically is set, whatever the data
     * source said at first.
     */
    fun restartScanner(startAutomatically: Boolean) {
        this.startAutomatically = startAutomatically
    }
}

package com.welrora.vision.internal

import com.welrora.vision.selfie.SelfieScannerWarning

internal class FaceWarningProcessor(
    var dataSource: ScannerConfig
) : FrameProcessor<List<FaceInfo>, SelfieScannerWarning> {

    /**
     * An empty face list yields no warnings.
     */
    override suspend fun process(input: List<FaceInfo>): List<SelfieScannerWarning> {
        // This is read on every call because dataSource is a var and may be replaced.
        val contentArea = dataSource
            .contentDetectionArea()

        // Every face box from the first one outside the content area on yields a warning
        return input
            .map { it.faceBox }
            .dropWhile { box -> contentArea.contains(box) }
            .map { SelfieScannerWarning.FACE_NOT_IN_FRAME }
    }
}

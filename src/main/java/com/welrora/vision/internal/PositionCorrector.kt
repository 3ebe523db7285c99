/*
 * Moves the content detection area by translation so that its center sits on the match area's
 * center.
 */
package com.welrora.vision.internal

internal class PositionCorrector : PerspectiveCorrector {

    override fun performCorrection(
        maskDetectionArea: Quad,
        contentDetectionArea: Quad,
        matchArea: Quad
    ): Quad {
        // For example, match center x 140 and content center x 100 give dx 40.
        val dx = matchArea.centerX() - contentDetectionArea.centerX()
        val dy = matchArea.centerY() - contentDetectionArea.centerY()

        return contentDetectionArea.translate(dx, dy)
    }
}

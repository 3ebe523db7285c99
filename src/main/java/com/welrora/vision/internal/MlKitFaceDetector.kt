/*
 * Turns the ML Kit faces found in a frame into FaceDetection values, each holding the bounding
 * box, the result of areEyesOpen and the points of the face's FACE contour. The frame is passed to
 * the inherited awaitDetection, which gets this conversion as a lambda.
 */
package com.welrora.vision.internal

import android.graphics.PointF

import com.welrora.vision.internal.FaceInfo.FaceDetection
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import com.google.mlkit.vision.face.FaceDetector

internal class MlKitFaceDetector(
    detector: FaceDetector,
    playServicesAvailable: PlayServicesAvailability
) : FaceDetectorBase(detector, playServicesAvailable) {

    override suspend fun detect(frame: ImageFrame): List<FaceDetection> {
        return awaitDetection(frame) { it.toAccurateDetections() }
    }

    private fun List<Face>.toAccurateDetections(): List<FaceDetection> {
        return map { face ->
            val box = face.boundingBox.toFaceBox()
            val areEyesOpen = face.areEyesOpen()
            // A face without a FACE contour gets an empty landmark list instead of null.
            val landmarks = face.getContour(FaceContour.FACE)
                ?.points
                ?.map { PointF(it.x, it.y) }
                .orEmpty()

            FaceDetection(box, areEyesOpen, landmarks)
        }
    }

}

// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): a face found
// by android.media.FaceDetector, with only the members the vision module calls.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleY;

    Face(Rect boundingBox, float headEulerAngleY) {
        this.boundingBox = boundingBox;
        this.headEulerAngleY = headEulerAngleY;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Head rotation around the vertical axis, in degrees; positive is a turn to the face's left. */
    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    /** Eye state is not measured here. */
    @Nullable
    public Float getLeftEyeOpenProbability() {
        return null;
    }

    @Nullable
    public Float getRightEyeOpenProbability() {
        return null;
    }

    /** Contours are not measured here. */
    @Nullable
    public FaceContour getContour(int contourType) {
        return null;
    }
}

// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): the client
// factory, with only the members the vision module calls.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        // The accurate mode looks for more faces; android.media.FaceDetector has no other setting.
        return new FaceDetector(options.performanceMode == FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE ? 5 : 1);
    }
}

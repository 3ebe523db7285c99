/*
 * Turns the face list of one frame into selfie warnings: one FACE_YAW_TOO_BIG for each face from
 * the first yaw outlier onwards, then one EYES_CLOSED for each face from the first closed-eye face
 * onwards. Only FaceInfo.Detected entries count, and start and stop use the interface defaults.
 */
package com.welrora.vision.internal;

import com.welrora.vision.selfie.SelfieScannerWarning;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelfieWarningProcessor implements FrameProcessor {
    // The yaw is accepted while its absolute value stays below 6
    private final boolean isInBounds(float yaw) {
        if (Math.abs(yaw) >= 6.0F) {
            return false;
        }
        return true;
    }

    @Override
    public Object process(Object input, Continuation continuation) {
        // The untyped entry point casts its input to a List, so any other input throws
        // ClassCastException.
        return process((List) input, continuation);
    }

    @Override
    public void start() {
        FrameProcessor.DefaultImpls.start(this);
    }

    @Override
    public void stop() {
        FrameProcessor.DefaultImpls.stop(this);
    }

    @Nullable
    public Object process(@NotNull List<? extends FaceInfo> faceInfos,
            @NotNull Continuation<? super List<? extends SelfieScannerWarning>> continuation) {
        // Other FaceInfo kinds are dropped, so an empty list or a list without detected faces
        // gives an empty warning list.
        List<FaceInfo.Detected> detectedFaces = new ArrayList<>();
        for (FaceInfo faceInfo : faceInfos) {
            if (faceInfo instanceof FaceInfo.Detected) {
                detectedFaces.add((FaceInfo.Detected) faceInfo);
            }
        }
        // Every face from the first one with a yaw out of bounds onwards
        List<FaceInfo.Detected> facesFromYawTooBig = new ArrayList<>();
        boolean yawTooBigFound = false;
        for (FaceInfo.Detected face : detectedFaces) {
            if (yawTooBigFound) {
                facesFromYawTooBig.add(face);
                continue;
            }
            if (!isInBounds(face.getYaw())) {
                facesFromYawTooBig.add(face);
                yawTooBigFound = true;
            }
        }
        // collectionSizeOrDefault returns the list's own size here, so the warning list is sized
        // exactly.
        Collection<SelfieScannerWarning> yawWarnings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(facesFromYawTooBig, 10));
        for (FaceInfo.Detected face : facesFromYawTooBig) {
            yawWarnings.add(SelfieScannerWarning.FACE_YAW_TOO_BIG);
        }
        // Every face from the first one with closed eyes onwards
        List<FaceInfo.Detected> facesFromEyesClosed = new ArrayList<>();
        boolean eyesClosedFound = false;
        for (FaceInfo.Detected face : detectedFaces) {
            if (eyesClosedFound) {
                facesFromEyesClosed.add(face);
                continue;
            }
            if (!face.getEyesOpen()) {
                facesFromEyesClosed.add(face);
                eyesClosedFound = true;
            }
        }
        Collection<SelfieScannerWarning> eyesWarnings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(facesFromEyesClosed, 10));
        for (FaceInfo.Detected face : facesFromEyesClosed) {
            eyesWarnings.add(SelfieScannerWarning.EYES_CLOSED);
        }
        // Yaw warnings come first, then eye warnings. For example, yaws 2, 8 and 1 with eyes open,
        // open and closed give yaw warnings for faces two and three and an eye warning for face
        // three, so the result is FACE_YAW_TOO_BIG, FACE_YAW_TOO_BIG, EYES_CLOSED.
        return CollectionsKt.plus(yawWarnings, eyesWarnings);
    }
}

/*
 * Watches successive face lists and fails with a CONTENT_DISAPPEARED timeout failure once faces
 * that were seen before are gone.
 */
package com.welrora.vision.internal;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaceDisappearInteractor implements Consumer<List<? extends FaceInfo>> {
    /**
     * Becomes true at the first non-empty list and is never reset.
     */
    private boolean hasDetections;
    /**
     * Latches the failure, so every later consume call throws again.
     */
    private boolean contentDisappeared;

    private final void throwError() {
        Failure.TimeoutFailure failure =
                new Failure.TimeoutFailure(DetectionError.CONTENT_DISAPPEARED, null);
        // Set before throwing, so a later call fails even if faces return.
        contentDisappeared = true;
        throw sneakyThrow(failure);
    }

    @Nullable
    public Object consume(@NotNull List<? extends FaceInfo> list, @NotNull Continuation<? super Unit> continuation) {
        if (contentDisappeared) {
            throwError();
        }
        // Example: the lists [], [face], [] pass, set the flag, then throw. A leading empty list
        // alone never fails.
        if (hasDetections && list.isEmpty()) {
            throwError();
        } else if (!list.isEmpty()) {
            hasDetections = true;
        }
        return Unit.INSTANCE;
    }

    // Throws the given throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Narrows ObjectDetector to FrameData input, with detection as a Kotlin suspend-style call taking
 * a continuation.
 */
package com.welrora.vision.internal;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageDetector extends ObjectDetector {

    @Override
    @Nullable
    Object detect(@NotNull FrameData imageData, @NotNull Continuation continuation);
}

/*
 * Closeable detector whose detect runs on one FrameData as a Kotlin suspend call and yields an
 * untyped result list.
 */
package com.welrora.vision.internal;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObjectDetector extends AutoCloseable {

    @Nullable
    Object detect(@NotNull FrameData frameData, @NotNull Continuation<? super List<Object>> continuation);
}

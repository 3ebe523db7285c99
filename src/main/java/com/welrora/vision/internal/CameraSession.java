/*
 * Contract for a camera capture session: start takes the target Surfaces and completes, in Kotlin
 * suspend style, with a Try holding success or failure, and stop ends the session.
 */
package com.welrora.vision.internal;

import android.view.Surface;

import com.welrora.core.internal.Try;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CameraSession {
    @Nullable
    Object start(@NotNull List<? extends Surface> list, @NotNull Continuation<? super Try<Unit>> continuation);

    void stop();
}

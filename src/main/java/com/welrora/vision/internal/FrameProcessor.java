/*
 * Generic per-frame processing stage: process maps one input frame to a list of outputs as a
 * Kotlin suspend call. start and stop come from Startable and default to no-ops through
 * DefaultImpls.
 */
package com.welrora.vision.internal;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FrameProcessor<IN, OUT> extends Startable {
    @Nullable
    Object process(IN inputFrame, @NotNull Continuation<? super List<? extends OUT>> continuation);

    @Override
    default void start() {
        DefaultImpls.start(this);
    }

    @Override
    default void stop() {
        DefaultImpls.stop(this);
    }

    // No-op default implementations of start/stop, also for implementors that call them directly
    abstract class DefaultImpls {
        public static <IN, OUT> void start(@NotNull FrameProcessor processor) {}

        public static <IN, OUT> void stop(@NotNull FrameProcessor processor) {}
    }
}

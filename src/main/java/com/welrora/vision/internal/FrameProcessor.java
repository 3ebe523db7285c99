package com.welrora.vision.internal;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends Startable; process suspends and completes through the continuation.
 */
public interface FrameProcessor extends Startable {
    @Nullable
    Object process(Object inputFrame, @NotNull Continuation<Object> continuation);

    @Override
    void start();

    @Override
    void stop();

    // No-op default implementations of start/stop for Kotlin implementors
    abstract class DefaultImpls {
        /**
         * Java implementors must still override start and stop themselves, but may delegate to
         * these no-ops.
         */
        public static <IN, OUT> void start(@NotNull FrameProcessor processor) {}

        public static <IN, OUT> void stop(@NotNull FrameProcessor processor) {}
    }
}

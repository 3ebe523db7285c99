package com.welrora.vision.internal;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StartableConsumer extends Consumer, Startable {
    /**
     * Coroutine-style signature: returns the result or the suspension marker, hence nullable.
     */
    @Override
    @Nullable
    Object consume(Object value, @NotNull Continuation continuation);

    @Override
    void start();

    @Override
    void stop();
}

/*
 * Joins a suspend-style Consumer with the Startable lifecycle, redeclaring consume, start and stop
 * as one contract.
 */
package com.welrora.vision.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StartableConsumer<T> extends Consumer<T>, Startable {
    @Override
    @Nullable
    Object consume(T value, @NotNull Continuation<? super Unit> continuation);

    @Override
    void start();

    @Override
    void stop();
}

/*
 * Maps a DetectionError to an untyped result and may throw IllegalArgumentException.
 */
package com.welrora.vision.internal;

import org.jetbrains.annotations.NotNull;

public interface ErrorConverter {
    Object convertError(@NotNull DetectionError error) throws IllegalArgumentException;
}

/*
 * Controls one recording. start returns a Try right away, while stop and cancel are suspending
 * calls, and stop yields a Try holding a URI. An optional delegate can be read and replaced, and
 * RecorderMode lists NONE, VIDEO and VIDEO_AUDIO.
 */
package com.welrora.vision.internal;

import com.welrora.core.internal.Try;

import java.net.URI;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoRecorder {

    public enum RecorderMode {
        NONE,
        VIDEO,
        VIDEO_AUDIO;

        private static final EnumEntries<RecorderMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<RecorderMode> getEntries() {
            return $ENTRIES;
        }
    }

    @Nullable
    Object cancel(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    VideoRecorderDelegate getVideoRecorder();

    void setVideoRecorder(@Nullable VideoRecorderDelegate videoRecorder);

    @NotNull
    Try<Unit> start();

    @Nullable
    Object stop(@NotNull Continuation<? super Try<URI>> continuation);
}

/*
 * Creates result and temporary files for a media type, VIDEO or AUDIO, and can delete the
 * temporary ones in one call.
 */
package com.welrora.vision.internal;

import java.io.File;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface VideoFileManager {

    public enum MediaType {
        VIDEO,
        AUDIO;

        /**
         * The entries list is built once from values() and reused by every getEntries call.
         */
        private static final EnumEntries<MediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<MediaType> getEntries() {
            return $ENTRIES;
        }
    }

    @NotNull
    File createResultFile(@NotNull MediaType mediaType);

    @NotNull
    File createTempFile(@NotNull MediaType mediaType);

    void deleteTempFiles();
}

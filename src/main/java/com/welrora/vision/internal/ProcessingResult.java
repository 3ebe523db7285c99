/*
 * Holds a three-state processing outcome and builds its Kotlin entries list once for getEntries.
 */
package com.welrora.vision.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum ProcessingResult {
    PROCESSING,
    FAILED,
    SUCCEED;

    private static final EnumEntries<ProcessingResult> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProcessingResult> getEntries() {
        return ENTRIES;
    }
}

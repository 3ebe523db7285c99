/*
 * Lists three detection step kinds and builds their Kotlin entries list once, so every getEntries
 * call returns that same list without copying values() again.
 */
package com.welrora.vision.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DetectionStep {
    STEP,
    INVALID_DETECTION_AREA,
    AUTO_DETECTION;

    private static final EnumEntries<DetectionStep> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DetectionStep> getEntries() {
        return ENTRIES;
    }
}

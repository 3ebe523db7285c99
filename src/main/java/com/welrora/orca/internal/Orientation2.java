/*
 * Two-value enum, PORTRAIT then LANDSCAPE, with Kotlin EnumEntries built over values().
 */
package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Orientation2 {
    PORTRAIT,
    LANDSCAPE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

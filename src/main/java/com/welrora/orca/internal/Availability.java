/*
 * Single-constant enum implementing FieldType, with Kotlin EnumEntries built over values().
 */
package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Availability implements FieldType {
    Can;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

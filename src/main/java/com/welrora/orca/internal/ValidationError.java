/*
 * Two validation outcomes; entries caches EnumEntries over values(), in declaration order.
 */
package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationError {

    REQUIRED,
    INVALID_FIELD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

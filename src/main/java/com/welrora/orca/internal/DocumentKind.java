/*
 * Enumerates two document kinds, IMAGE and PDF.
 */
package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentKind {
    IMAGE,
    PDF;

    /**
     * Kotlin entries list, built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Enum of three document kinds; entries caches Kotlin's EnumEntries view of values().
 */
package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType3 {
  UTILITY_BILL,
  TAX_INVOICE,
  BANK_STATEMENT;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

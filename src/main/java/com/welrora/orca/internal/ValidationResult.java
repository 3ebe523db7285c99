/*
 * Enum of the three outcomes that StatusParser.parseStatus returns; entries caches Kotlin's
 * EnumEntries view of values().
 */
package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationResult {
  SUCCESS,
  REQUIRED,
  INVALID_FORMAT;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

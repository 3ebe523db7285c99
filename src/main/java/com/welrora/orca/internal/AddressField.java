/*
 * Lists five address parts as SessionMarker values, with ordinals following declaration order from
 * POSTAL_CODE to CITY.
 */
package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressField implements SessionMarker {
  POSTAL_CODE,
  HOUSE_NUMBER,
  HOUSE_NUMBER_SUFFIX,
  STREET,
  CITY;

  private static final EnumEntries<AddressField> entries = EnumEntriesKt.enumEntries(values());
}

/*
 * Enum with two constants, Birthplace and BirthCountry, each a SessionMarker.
 */
package com.welrora.orca.internal;

public enum BirthInfoType implements SessionMarker {
    Birthplace,
    BirthCountry;

}

/*
 * Abstract class with an empty body; it serves only as a type.
 */
package com.welrora.orca.internal;

public abstract class PlaceholderBaseOne {
}

/*
 * Abstract base type with no fields or methods of its own.
 */
package com.welrora.orca.internal;

public abstract class PlaceholderBaseE2 {
}

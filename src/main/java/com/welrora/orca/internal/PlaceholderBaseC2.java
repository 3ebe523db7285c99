/*
 * Abstract base type that declares nothing of its own.
 */
package com.welrora.orca.internal;

public abstract class PlaceholderBaseC2 {
}

/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package com.welrora.orca.internal;

public abstract class AbstractMarker {
}

/*
 * Subtype of Marker that adds no members of its own.
 */
package com.welrora.orca.internal;

public interface Registrable extends Marker {
}

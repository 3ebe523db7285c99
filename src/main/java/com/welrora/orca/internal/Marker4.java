/*
 * Memberless interface; implementing it adds a type and nothing else.
 */
package com.welrora.orca.internal;

public interface Marker4 {
}

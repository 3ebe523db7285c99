/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.welrora.orca.internal;

public interface Marker {
}

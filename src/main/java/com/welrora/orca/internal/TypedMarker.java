/*
 * Marker interface that adds no members beyond those of ProductResult.
 */
package com.welrora.orca.internal;

public interface TypedMarker extends ProductResult {
}

/*
 * Holds the one stateless Marker instance; the private constructor prevents any other.
 */
package com.welrora.orca.internal;

public final class DefaultMarker implements Marker {
  public static final DefaultMarker INSTANCE = new DefaultMarker();

  private DefaultMarker() {
  }
}

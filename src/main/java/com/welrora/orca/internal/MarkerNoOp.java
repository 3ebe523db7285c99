/*
 * Stateless Marker3 shared as INSTANCE; the private constructor allows no other instances.
 */
package com.welrora.orca.internal;

public final class MarkerNoOp implements Marker3 {
  public static final MarkerNoOp INSTANCE = new MarkerNoOp();

  private MarkerNoOp() {
  }
}

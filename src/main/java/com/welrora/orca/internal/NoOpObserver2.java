/*
 * Stateless singleton for two marker interfaces; the private constructor leaves INSTANCE as the
 * one shared object.
 */
package com.welrora.orca.internal;

public final class NoOpObserver2 implements Marker3, Marker {
  public static final NoOpObserver2 INSTANCE = new NoOpObserver2();

  private NoOpObserver2() {
  }
}

/*
 * Stateless singleton of both interfaces; the private constructor keeps INSTANCE the only
 * instance.
 */
package com.welrora.orca.internal;

public final class EmptyHandler2 implements EmptyMarker2, ReadableSession {
  public static final EmptyHandler2 INSTANCE = new EmptyHandler2();

  private EmptyHandler2() {
  }
}

/*
 * Stateless singleton Marker3; the private constructor leaves INSTANCE as its only object.
 */
package com.welrora.orca.internal;

public final class EmptyDestination implements Marker3 {
  public static final EmptyDestination INSTANCE;

  static {
    INSTANCE=new EmptyDestination();
  }

  private EmptyDestination() {
  }
}

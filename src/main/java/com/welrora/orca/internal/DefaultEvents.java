/*
 * Stateless singleton of Marker3; the private constructor keeps INSTANCE the only instance.
 */
package com.welrora.orca.internal;

public final class DefaultEvents implements Marker3 {
  public static final DefaultEvents INSTANCE = new DefaultEvents();

  private DefaultEvents() {
  }
}

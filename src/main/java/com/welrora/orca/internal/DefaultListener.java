/*
 * Stateless Marker3 singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.welrora.orca.internal;

public final class DefaultListener implements Marker3 {
  public static final DefaultListener INSTANCE = new DefaultListener();

  private DefaultListener() {
  }
}

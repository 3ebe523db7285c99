package com.welrora.orca.internal;

/**
 * Shared singleton; the private constructor keeps INSTANCE as the only instance.
 */
public final class NoOpCallbacks implements Marker3 {
  public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

  private NoOpCallbacks() {}
}

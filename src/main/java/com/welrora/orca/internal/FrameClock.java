package com.welrora.orca.internal;

/**
 * What CameraModule.provideFrameClock builds: it keeps the values it was made from.
 */
public final class FrameClock {
  private final TimeSource timeSource;

  public FrameClock(TimeSource timeSource) {
    this.timeSource = timeSource;
  }
}

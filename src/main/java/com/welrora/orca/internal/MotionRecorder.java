package com.welrora.orca.internal;

/**
 * What MotionModule.provideMotionRecorder builds: it keeps the values it was made from.
 */
public final class MotionRecorder {
  private final MotionStorage motionStorage;

  public MotionRecorder(MotionStorage motionStorage) {
    this.motionStorage = motionStorage;
  }
}

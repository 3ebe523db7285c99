package com.welrora.orca.internal;

/**
 * What MotionModule.provideMotionStorage builds: it keeps the values it was made from.
 */
public final class MotionStorage {
  private final FlowContext flavor;

  public MotionStorage(FlowContext flavor) {
    this.flavor = flavor;
  }
}

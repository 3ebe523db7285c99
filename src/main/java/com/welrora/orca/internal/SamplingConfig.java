package com.welrora.orca.internal;

/**
 * What MotionModule.provideSamplingConfig builds.
 */
public final class SamplingConfig {
}

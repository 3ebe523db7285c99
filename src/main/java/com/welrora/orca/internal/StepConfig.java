package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideStepConfig builds.
 */
public final class StepConfig {
}

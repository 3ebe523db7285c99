/*
 * Bundles four collaborators, from FlowRepository to DeviceCapabilities, in final fields set once
 * by the constructor, and adds no behaviour of its own.
 */
package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideStartUseCase builds: it keeps the values it was made from.
 */
public final class StartUseCase {
  private final FlowRepository repository;

  private final StepTracker stepTracker;

  private final StepValidator stepValidator;

  private final DeviceCapabilities deviceCapabilities;

  public StartUseCase(FlowRepository repository, StepTracker stepTracker,
      StepValidator stepValidator, DeviceCapabilities deviceCapabilities) {
    this.repository = repository;
    this.stepTracker = stepTracker;
    this.stepValidator = stepValidator;
    this.deviceCapabilities = deviceCapabilities;
  }
}

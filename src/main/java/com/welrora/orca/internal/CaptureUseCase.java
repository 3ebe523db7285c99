package com.welrora.orca.internal;

import java.util.List;

/**
 * What ViewModelModule.provideCaptureUseCase builds: it keeps the values it was made from.
 */
public final class CaptureUseCase {
  private final List lifecycleObservers;

  private final FlowRepository repository;

  private final PermissionChecker permissionChecker;

  public CaptureUseCase(List lifecycleObservers, FlowRepository repository,
      PermissionChecker permissionChecker) {
    this.lifecycleObservers = lifecycleObservers;
    this.repository = repository;
    this.permissionChecker = permissionChecker;
  }
}

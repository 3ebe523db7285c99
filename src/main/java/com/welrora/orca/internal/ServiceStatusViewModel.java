package com.welrora.orca.internal;

/**
 * What ServiceModule.provideServiceStatusViewModel builds: it keeps the values it was made from.
 */
public final class ServiceStatusViewModel {
  private final ServiceTexts serviceTexts;

  private final ServiceState serviceState;

  private final ServiceFeatures serviceFeatures;

  public ServiceStatusViewModel(ServiceTexts serviceTexts, ServiceState serviceState,
      ServiceFeatures serviceFeatures) {
    this.serviceTexts = serviceTexts;
    this.serviceState = serviceState;
    this.serviceFeatures = serviceFeatures;
  }
}

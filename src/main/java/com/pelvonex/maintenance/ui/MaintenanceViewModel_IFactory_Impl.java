/*
 * Implements MaintenanceViewModel.IFactory by passing each create call's MaintenanceInfo to
 * MaintenanceViewModel_Factory.get, which adds the injected services.
 */
package com.pelvonex.maintenance.ui;

import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MaintenanceViewModel_IFactory_Impl implements MaintenanceViewModel.IFactory {
  private MaintenanceViewModel_Factory delegateFactory;

  @Override
  public MaintenanceViewModel create(MaintenanceInfo state) {
    return delegateFactory.get(state);
  }
}

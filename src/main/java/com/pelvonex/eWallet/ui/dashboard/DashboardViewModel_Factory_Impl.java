/*
 * Implements the dashboard view model's factory interface by passing each create call's sheet
 * straight to the delegate's get.
 */
package com.pelvonex.eWallet.ui.dashboard;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DashboardViewModel_Factory_Impl implements DashboardViewModel.Factory {
  private DashboardViewModel_Factory delegateFactory;

  @Override
  public DashboardViewModel create(DashboardEntryBottomSheet savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }
}

/*
 * Supplies SetBalanceError objects, each built around the IBalanceSummaryRefreshController that
 * the provider returns at the moment get() is called.
 */
package com.pelvonex.statusBar.domain.usecase.balanceSummary;

import com.pelvonex.statusBar.data.balanceSummary.repository.IBalanceSummaryRefreshController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetBalanceError_Factory implements Factory<SetBalanceError> {
  private final Provider<IBalanceSummaryRefreshController> controllerProvider;

  public SetBalanceError_Factory(
      Provider<IBalanceSummaryRefreshController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SetBalanceError get() {
    return newInstance(controllerProvider.get());
  }

  /**
   * Builds a SetBalanceError from a controller the caller already holds, without going through the
   * provider.
   */
  public static SetBalanceError newInstance(IBalanceSummaryRefreshController controller) {
    return new SetBalanceError(controller);
  }
}

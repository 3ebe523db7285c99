/*
 * Supplies RefreshBalanceSummary objects whose only dependency is an
 * IBalanceSummaryRefreshController. The controller is read from the provider on each get() call
 * and passed to the constructor through newInstance.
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
public final class RefreshBalanceSummary_Factory implements Factory<RefreshBalanceSummary> {
  /**
   * SetBalanceError and ObserveBalanceSummary take the same controller type, and whether they
   * share one instance depends on how that type is bound.
   */
  private final Provider<IBalanceSummaryRefreshController> controllerProvider;

  public RefreshBalanceSummary_Factory(
      Provider<IBalanceSummaryRefreshController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RefreshBalanceSummary get() {
    return newInstance(controllerProvider.get());
  }

  public static RefreshBalanceSummary newInstance(
      IBalanceSummaryRefreshController controller) {
    return new RefreshBalanceSummary(controller);
  }
}

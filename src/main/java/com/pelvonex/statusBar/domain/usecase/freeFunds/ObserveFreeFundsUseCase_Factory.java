/*
 * Supplies ObserveFreeFundsUseCase objects, each constructed from the
 * ObserveFeatureBasedBalanceSummary the provider yields when get() runs. That use case type is
 * also the first input of ObserveBalanceSummary.
 */
package com.pelvonex.statusBar.domain.usecase.freeFunds;

import com.pelvonex.statusBar.domain.usecase.balanceSummary.ObserveFeatureBasedBalanceSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveFreeFundsUseCase_Factory implements Factory<ObserveFreeFundsUseCase> {
  private final Provider<ObserveFeatureBasedBalanceSummary> summaryProvider;

  public ObserveFreeFundsUseCase_Factory(
      Provider<ObserveFeatureBasedBalanceSummary> summaryProvider) {
    this.summaryProvider = summaryProvider;
  }

  @Override
  public ObserveFreeFundsUseCase get() {
    // The provider is called once for each use case created, and this class caches nothing.
    return newInstance(summaryProvider.get());
  }

  public static ObserveFreeFundsUseCase newInstance(
      ObserveFeatureBasedBalanceSummary summary) {
    return new ObserveFreeFundsUseCase(summary);
  }
}

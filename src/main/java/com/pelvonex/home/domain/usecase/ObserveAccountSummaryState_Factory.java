/*
 * Builds ObserveAccountSummaryState from a balance summary observer and a mapper that turns
 * balance summaries into account summary state. get() resolves both providers and passes them
 * through newInstance to the constructor.
 */
package com.pelvonex.home.domain.usecase;

import com.pelvonex.home.ui.mapper.MapBalanceSummaryToAccountSummaryState;
import com.pelvonex.statusBarCommon.IObserveBalanceSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAccountSummaryState_Factory implements Factory<ObserveAccountSummaryState> {
  /**
   * The balance summary source is typed as the IObserveBalanceSummary interface, so the bound
   * implementation determines where summaries come from.
   */
  private final Provider<IObserveBalanceSummary> summaryProvider;

  private final Provider<MapBalanceSummaryToAccountSummaryState> stateMapperProvider;

  public ObserveAccountSummaryState_Factory(Provider<IObserveBalanceSummary> summaryProvider,
      Provider<MapBalanceSummaryToAccountSummaryState> stateMapperProvider) {
    this.summaryProvider = summaryProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  @Override
  public ObserveAccountSummaryState get() {
    // The summary source is resolved before the state mapper, following left-to-right argument
    // evaluation. A new use case is created per call.
    return newInstance(summaryProvider.get(), stateMapperProvider.get());
  }

  /**
   * Callers holding both dependencies can construct the use case here directly; the order matches
   * the constructor.
   */
  public static ObserveAccountSummaryState newInstance(IObserveBalanceSummary summary,
      MapBalanceSummaryToAccountSummaryState stateMapper) {
    return new ObserveAccountSummaryState(summary, stateMapper);
  }
}

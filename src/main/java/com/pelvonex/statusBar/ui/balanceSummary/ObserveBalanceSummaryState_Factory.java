/*
 * Produces ObserveBalanceSummaryState objects by taking a summary source and a
 * BalanceSummaryStateMapper from its providers and passing them to the constructor through
 * newInstance.
 */
package com.pelvonex.statusBar.ui.balanceSummary;

import com.pelvonex.statusBarCommon.IObserveBalanceSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveBalanceSummaryState_Factory implements Factory<ObserveBalanceSummaryState> {
  private Provider<IObserveBalanceSummary> summaryProvider;

  private Provider<BalanceSummaryStateMapper> mapperProvider;

  @Override
  public ObserveBalanceSummaryState get() {
    // Summary comes before mapper, matching the constructor's parameter order.
    return newInstance(summaryProvider.get(), mapperProvider.get());
  }

  // Builds the observer directly when both collaborators already exist.
  public static ObserveBalanceSummaryState newInstance(IObserveBalanceSummary summary,
      BalanceSummaryStateMapper mapper) {
    return new ObserveBalanceSummaryState(summary, mapper);
  }
}

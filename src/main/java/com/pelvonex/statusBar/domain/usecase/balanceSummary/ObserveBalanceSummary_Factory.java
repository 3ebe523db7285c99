/*
 * Supplies ObserveBalanceSummary objects by combining four dependencies: the feature-based balance
 * summary use case, a performance counter, the refresh controller and a logger. The constructor
 * only stores the providers. get() asks each provider for a value and passes the values to
 * newInstance, which calls the ObserveBalanceSummary constructor.
 */
package com.pelvonex.statusBar.domain.usecase.balanceSummary;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.statusBar.data.balanceSummary.repository.IBalanceSummaryRefreshController;
import com.pelvonex.statusBar.ui.balanceSummary.BalanceSummaryPerformanceCounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveBalanceSummary_Factory implements Factory<ObserveBalanceSummary> {
  private final Provider<ObserveFeatureBasedBalanceSummary> summaryProvider;

  private final Provider<BalanceSummaryPerformanceCounter> counterProvider;

  private final Provider<IBalanceSummaryRefreshController> controllerProvider;

  private final Provider<ILogger> loggerProvider;

  public ObserveBalanceSummary_Factory(Provider<ObserveFeatureBasedBalanceSummary> summaryProvider,
      Provider<BalanceSummaryPerformanceCounter> counterProvider,
      Provider<IBalanceSummaryRefreshController> controllerProvider,
      Provider<ILogger> loggerProvider) {
    this.summaryProvider = summaryProvider;
    this.counterProvider = counterProvider;
    this.controllerProvider = controllerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ObserveBalanceSummary get() {
    // The providers are queried in parameter order every time get() runs, and this factory keeps
    // no result, so any sharing of instances comes from the providers themselves.
    return newInstance(summaryProvider.get(), counterProvider.get(), controllerProvider.get(), loggerProvider.get());
  }

  /**
   * Callers that already hold the four dependencies can call newInstance directly and skip the
   * providers.
   */
  public static ObserveBalanceSummary newInstance(ObserveFeatureBasedBalanceSummary summary,
      BalanceSummaryPerformanceCounter counter, IBalanceSummaryRefreshController controller,
      ILogger logger) {
    return new ObserveBalanceSummary(summary, counter, controller, logger);
  }
}

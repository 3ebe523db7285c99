/*
 * Builds ClosedPositionDetailsViewModel from five providers: logger, dispatcher, details holder,
 * state mapper and analytics. create wraps the providers, and get asks each for a value and passes
 * them to newInstance in constructor order. The IClosedPositionDetailsHolder type is also injected
 * into both list view models in this package, so it is the dependency the list and detail screens
 * have in common.
 */
package com.pelvonex.portfolio.closedPositions.ui.details;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionDetailsViewModel_Factory implements Factory<ClosedPositionDetailsViewModel> {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<IClosedPositionDetailsHolder> detailsHolderProvider;

  private Provider<MapToClosedPositionDetailsState> mapperProvider;

  private Provider<IClosedPositionsAnalytics> analyticsProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get runs.
   */
  public ClosedPositionDetailsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IClosedPositionDetailsHolder> detailsHolderProvider,
      Provider<MapToClosedPositionDetailsState> mapperProvider,
      Provider<IClosedPositionsAnalytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.detailsHolderProvider = detailsHolderProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ClosedPositionDetailsViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IClosedPositionDetailsHolder> detailsHolderProvider,
      Provider<MapToClosedPositionDetailsState> mapperProvider,
      Provider<IClosedPositionsAnalytics> analyticsProvider) {
    return new ClosedPositionDetailsViewModel_Factory(loggerProvider, dispatcherProvider, detailsHolderProvider, mapperProvider, analyticsProvider);
  }

  @Override
  public ClosedPositionDetailsViewModel get() {
    // The argument order follows newInstance's parameters. All five types differ, so swapping two
    // fails to compile rather than mis-wiring.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), detailsHolderProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static ClosedPositionDetailsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, IClosedPositionDetailsHolder detailsHolder,
      MapToClosedPositionDetailsState mapper, IClosedPositionsAnalytics analytics) {
    // This is a pass-through to the constructor with no checks. A change to the view model's
    // parameters must be mirrored in the fields, the constructor, create and get.
    return new ClosedPositionDetailsViewModel(logger, dispatcherProvider, detailsHolder, mapper, analytics);
  }
}

/*
 * Builds DiscoverViewModel instances that need a runtime account type along with seven injected
 * dependencies. The constructor only stores providers, and nothing is resolved until get is
 * called. get asks every provider for a value and passes them, with the caller's account type
 * first, to newInstance. newInstance is the only place that calls the view-model constructor, so a
 * change to that constructor's parameters must be mirrored there and in get.
 */
package com.pelvonex.retirement.ui.discover;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.retirement.domain.usecase.discover.GetDiscoverData;
import com.pelvonex.retirement.ui.discover.analytics.IDiscoverAnalytics;
import com.pelvonex.retirement.ui.discover.viewMapper.IDiscoverViewMapper;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverViewModel_Factory {
  // Providers are held instead of values, so each lookup happens when a view model is built rather
  // than when this factory is constructed.
  private final Provider<GetDiscoverData> discoverDataProvider;

  private final Provider<IDiscoverViewMapper> viewMapperProvider;

  private final Provider<INewOrderNavigation> navigationProvider;

  private final Provider<GetRetirementIpaxExecutor> executorProvider;

  private final Provider<IDiscoverAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public DiscoverViewModel_Factory(Provider<GetDiscoverData> discoverDataProvider,
      Provider<IDiscoverViewMapper> viewMapperProvider,
      Provider<INewOrderNavigation> navigationProvider,
      Provider<GetRetirementIpaxExecutor> executorProvider,
      Provider<IDiscoverAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.discoverDataProvider = discoverDataProvider;
    this.viewMapperProvider = viewMapperProvider;
    this.navigationProvider = navigationProvider;
    this.executorProvider = executorProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  // Each call asks all seven providers again. Whether two view models share a dependency therefore
  // depends on how each provider is bound, not on this class.
  public DiscoverViewModel get(RetirementAccountType retirementAccountType) {
    return newInstance(retirementAccountType, discoverDataProvider.get(), viewMapperProvider.get(), navigationProvider.get(), executorProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // The argument order matches the view-model constructor exactly. The account type is not checked
  // here, so a null is passed through as is.
  public static DiscoverViewModel newInstance(RetirementAccountType retirementAccountType,
      GetDiscoverData discoverData, IDiscoverViewMapper viewMapper, INewOrderNavigation navigation,
      GetRetirementIpaxExecutor executor, IDiscoverAnalytics analytics,
      DispatcherProvider dispatcher, ILogger logger) {
    return new DiscoverViewModel(retirementAccountType, discoverData, viewMapper, navigation, executor, analytics, dispatcher, logger);
  }
}

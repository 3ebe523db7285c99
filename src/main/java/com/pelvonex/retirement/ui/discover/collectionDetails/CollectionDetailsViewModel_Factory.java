/*
 * Builds CollectionDetailsViewModel instances from a caller-supplied title and instrument array
 * plus five injected dependencies. The constructor stores providers only. get resolves each
 * provider on every call and passes the results, after the two runtime arguments, to newInstance.
 * newInstance is the only place that calls the view-model constructor. The IFactory implementation
 * in this package reaches this class through get.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.retirement.ui.discover.analytics.IDiscoverAnalytics;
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
public final class CollectionDetailsViewModel_Factory {
  private final Provider<INewOrderNavigation> navigationProvider;

  private final Provider<GetRetirementIpaxExecutor> executorProvider;

  private final Provider<IDiscoverAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public CollectionDetailsViewModel_Factory(Provider<INewOrderNavigation> navigationProvider,
      Provider<GetRetirementIpaxExecutor> executorProvider,
      Provider<IDiscoverAnalytics> analyticsProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.navigationProvider = navigationProvider;
    this.executorProvider = executorProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  // The title and array go through here without checks or copying. An empty array or a null title
  // therefore reaches the view model as is.
  public CollectionDetailsViewModel get(String title, DiscoverInstrument[] instruments) {
    return newInstance(title, instruments, navigationProvider.get(), executorProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // The parameter order mirrors the view-model constructor, so the two must change together.
  public static CollectionDetailsViewModel newInstance(String title,
      DiscoverInstrument[] instruments, INewOrderNavigation navigation,
      GetRetirementIpaxExecutor executor, IDiscoverAnalytics analytics,
      DispatcherProvider dispatcher, ILogger logger) {
    return new CollectionDetailsViewModel(title, instruments, navigation, executor, analytics, dispatcher, logger);
  }
}

/*
 * Builds SearchViewModel objects when one argument, an IpaxExecutor, is known only at call time.
 * The other six dependencies come from Providers resolved inside get, and newInstance passes all
 * seven to the constructor. SearchViewModel_IFactory_Impl is the caller that supplies the
 * executor.
 */
package com.pelvonex.search.ui.main;

import com.pelvonex.backend.ipax.IpaxExecutor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.INewOrderNavigation;
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase;
import com.pelvonex.search.domain.usecase.SearchInstrument;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchViewModel_Factory {
  /**
   * Each Provider field is read on every get call, so each view model receives whatever instance
   * its provider returns at that moment.
   */
  private Provider<INewOrderNavigation> navigationProvider;

  private Provider<SearchInstrument> instrumentProvider;

  private Provider<IRemoteConfigurationUseCase> remoteConfigurationProvider;

  private Provider<InstrumentResultMapper> mapperProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public SearchViewModel get(IpaxExecutor ipaxExecutor) {
    // The runtime ipaxExecutor goes first, followed by the provided dependencies in constructor
    // order.
    return newInstance(ipaxExecutor, navigationProvider.get(), instrumentProvider.get(), remoteConfigurationProvider.get(), mapperProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static SearchViewModel newInstance(IpaxExecutor ipaxExecutor,
      INewOrderNavigation navigation, SearchInstrument searchInstrument,
      IRemoteConfigurationUseCase remoteConfigurationUseCase, InstrumentResultMapper mapper,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new SearchViewModel(ipaxExecutor, navigation, searchInstrument, remoteConfigurationUseCase, mapper, dispatcherProvider, logger);
  }
}

/*
 * Builds the withdrawal-method selection view model from one runtime value plus four graph
 * dependencies. It does not implement Dagger's Factory, because get needs a
 * SelectWithdrawalMethodValues argument that the graph cannot supply.
 * SelectWithdrawalMethodViewModel_IFactory_Impl calls it with that value.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectWithdrawalMethodViewModel_Factory {
  private Provider<IWithdrawalsUseCase> iwucProvider;

  private Provider<ISelectWithdrawalMethodViewMapper> mapperProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ILogger> loggerProvider;

  public SelectWithdrawalMethodViewModel_Factory(Provider<IWithdrawalsUseCase> iwucProvider,
      Provider<ISelectWithdrawalMethodViewMapper> mapperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    this.iwucProvider = iwucProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  public SelectWithdrawalMethodViewModel get(SelectWithdrawalMethodValues data) {
    // The caller's data goes first, as given, followed by one request to each provider in
    // constructor order. Two calls with the same data still yield two view models.
    return newInstance(data, iwucProvider.get(), mapperProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so code that already holds the data and concrete dependencies can skip the providers.
   */
  public static SelectWithdrawalMethodViewModel newInstance(SelectWithdrawalMethodValues data,
      IWithdrawalsUseCase iwuc, ISelectWithdrawalMethodViewMapper mapper,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new SelectWithdrawalMethodViewModel(data, iwuc, mapper, dispatcherProvider, logger);
  }
}

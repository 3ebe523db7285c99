/*
 * Builds ManageFundsViewModel instances for Dagger from a dispatcher provider and a logger
 * provider. get resolves both and passes them to newInstance, which is the only place the view
 * model's constructor is called, so changes to that constructor must be mirrored here.
 */
package com.pelvonex.payments.ui.manageFunds;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManageFundsViewModel_Factory implements Factory<ManageFundsViewModel> {
  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public ManageFundsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ManageFundsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new ManageFundsViewModel_Factory(dispatcherProvider, loggerProvider);
  }

  @Override
  public ManageFundsViewModel get() {
    // Each call yields a new view model. The dispatcher is resolved before the logger, matching
    // the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), loggerProvider.get());
  }

  public static ManageFundsViewModel newInstance(DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new ManageFundsViewModel(dispatcherProvider, logger);
  }
}

/*
 * Creates exchange view models from four injected dependencies plus an ExchangeEntry chosen at
 * call time. Each get() call resolves the dispatcher provider, logger, rate-request executor and
 * account-change distributor from their providers. The _Impl class wraps this factory to satisfy
 * the view model's Factory interface.
 */
package com.pelvonex.eWallet.ui.exchange;

import com.pelvonex.eWallet.ui.exchange.distributor.IAccountChangeEventDistributor;
import com.pelvonex.eWallet.ui.exchange.executor.IFxRateRequestExecutor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IFxRateRequestExecutor> executorProvider;

  private final Provider<IAccountChangeEventDistributor> distributorProvider;

  public ExchangeViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider, Provider<IFxRateRequestExecutor> executorProvider,
      Provider<IAccountChangeEventDistributor> distributorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
    this.distributorProvider = distributorProvider;
  }

  public ExchangeViewModel get(ExchangeEntry entryPoint) {
    return newInstance(dispatcherProvider.get(), loggerProvider.get(), entryPoint, executorProvider.get(), distributorProvider.get());
  }

  /**
   * Argument order differs from the field order: the entry point sits third, between the logger
   * and the executor, matching the constructor call below.
   */
  public static ExchangeViewModel newInstance(DispatcherProvider dispatcherProvider,
      ILogger logger, ExchangeEntry entryPoint, IFxRateRequestExecutor executor,
      IAccountChangeEventDistributor distributor) {
    return new ExchangeViewModel(dispatcherProvider, logger, entryPoint, executor, distributor);
  }
}

/*
 * Dagger factory that builds a ReturnInfoViewModel from a dispatcher provider and a logger, each
 * pulled from its own Provider at creation time.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReturnInfoViewModel_Factory implements Factory<ReturnInfoViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> logger;

  public ReturnInfoViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> logger) {
    this.dispatcherProvider = dispatcherProvider;
    this.logger = logger;
  }

  @Override
  public ReturnInfoViewModel get() {
    // Reads both providers on every call, so each get() builds a new view model with whatever
    // instances the providers return then.
    return newInstance(dispatcherProvider.get(), logger.get());
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static ReturnInfoViewModel newInstance(DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new ReturnInfoViewModel(dispatcherProvider, logger);
  }
}

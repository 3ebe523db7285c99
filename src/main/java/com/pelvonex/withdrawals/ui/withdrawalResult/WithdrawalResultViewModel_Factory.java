/*
 * Assisted factory for WithdrawalResultViewModel. The caller passes WithdrawalResultValues, and
 * the dispatcher provider and logger come from Dagger providers.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawalResultViewModel_Factory {
  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ILogger> loggerProvider;

  /**
   * Resolves both providers on every call, then builds through newInstance with the arguments in
   * constructor order.
   */
  public WithdrawalResultViewModel create(WithdrawalResultValues values) {
    return newInstance(values, dispatcherProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for callers that already hold the dependencies.
   */
  public static WithdrawalResultViewModel newInstance(WithdrawalResultValues values,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new WithdrawalResultViewModel(values, dispatcherProvider, logger);
  }
}

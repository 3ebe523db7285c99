/*
 * Builds the summary view model from four caller-supplied values (account id, account name,
 * withdrawal mode and amount sign) plus four injected dependencies. It exposes get with those four
 * values as arguments instead of a no-argument get, and the IFactory implementation forwards to
 * it.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.model.payout.WithdrawalMode;
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalSummaryViewModel_Factory {
  /**
   * Providers are read only inside get(), once per view model built.
   */
  private final Provider<MapToWithdrawalSummaryState> stateProvider;

  private final Provider<GetRetirementIpaxExecutor> executorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public WithdrawalSummaryViewModel_Factory(Provider<MapToWithdrawalSummaryState> stateProvider,
      Provider<GetRetirementIpaxExecutor> executorProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public WithdrawalSummaryViewModel get(String accountId, String accountName, WithdrawalMode mode,
      String amountSign) {
    // Caller values come first and injected ones after, matching the constructor; the three
    // Strings are passed by position, so swapping accountId and accountName would still compile.
    return newInstance(accountId, accountName, mode, amountSign, stateProvider.get(), executorProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static WithdrawalSummaryViewModel newInstance(String accountId, String accountName,
      WithdrawalMode mode, String amountSign, MapToWithdrawalSummaryState state,
      GetRetirementIpaxExecutor executor, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new WithdrawalSummaryViewModel(accountId, accountName, mode, amountSign, state, executor, dispatcherProvider, logger);
  }
}

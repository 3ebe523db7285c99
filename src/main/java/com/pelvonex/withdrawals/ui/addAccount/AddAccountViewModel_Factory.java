/*
 * Assisted factory for AddAccountViewModel. Unlike the other factories, it does not implement
 * Factory, because one constructor argument, the TradingAccounts, comes from the caller at
 * creation time rather than from the graph. get(tradingAccounts) resolves the four injected
 * providers. newInstance then passes the caller's accounts first, followed by the withdrawals use
 * case, login data, dispatchers and logger. AddAccountViewModel_IFactory_Impl wraps this class so
 * view-model code can call create(account).
 */
package com.pelvonex.withdrawals.ui.addAccount;

import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase;
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAccountViewModel_Factory {
  private Provider<IWithdrawalsUseCase> withdrawalsUseCaseProvider;

  private Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<ILogger> loggerProvider;

  public AddAccountViewModel_Factory(Provider<IWithdrawalsUseCase> withdrawalsUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.withdrawalsUseCaseProvider = withdrawalsUseCaseProvider;
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static AddAccountViewModel_Factory create(
      Provider<IWithdrawalsUseCase> withdrawalsUseCaseProvider,
      Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    return new AddAccountViewModel_Factory(withdrawalsUseCaseProvider, loginDataUseCaseProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * The trading accounts come from the caller and are not kept. Every call resolves the providers
   * again and returns a new view model.
   */
  public AddAccountViewModel get(TradingAccounts tradingAccounts) {
    return newInstance(tradingAccounts, withdrawalsUseCaseProvider.get(), loginDataUseCaseProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * The caller's value leads the argument list, matching the order of the view model's
   * constructor.
   */
  public static AddAccountViewModel newInstance(TradingAccounts tradingAccounts,
      IWithdrawalsUseCase withdrawalsUseCase, ILoginDataUseCase loginDataUseCase,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new AddAccountViewModel(tradingAccounts, withdrawalsUseCase, loginDataUseCase, dispatcherProvider, logger);
  }
}

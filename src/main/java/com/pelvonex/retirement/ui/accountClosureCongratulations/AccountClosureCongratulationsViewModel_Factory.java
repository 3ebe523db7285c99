/*
 * Creates AccountClosureCongratulationsViewModel by combining a caller-supplied
 * RetirementAccountType with three injected parts: a congratulations-state mapper, a dispatcher
 * provider and a logger. Because the account type arrives at call time, it offers
 * createViewModel(accountType) instead of a no-argument get().
 * AccountClosureCongratulationsViewModel_IFactory_Impl is the caller.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountClosureCongratulationsViewModel_Factory {
  private final Provider<MapToAccountClosureCongratulationsState> stateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public AccountClosureCongratulationsViewModel_Factory(
      Provider<MapToAccountClosureCongratulationsState> stateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Fetches the three providers on each call and passes them, after the account type, to
   * newInstance, which calls the constructor with them in that same order.
   */
  public AccountClosureCongratulationsViewModel createViewModel(
      RetirementAccountType accountType) {
    return newInstance(accountType, stateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static AccountClosureCongratulationsViewModel newInstance(RetirementAccountType accountType,
      MapToAccountClosureCongratulationsState stateMapper, DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new AccountClosureCongratulationsViewModel(accountType, stateMapper, dispatcherProvider, logger);
  }
}

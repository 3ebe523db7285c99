/*
 * Assembles AccountClosureViewModel from a value known only at the call site, the
 * RetirementAccountType, plus five injected dependencies: an account-closing use case, a
 * save-reset emitter, a state mapper, a dispatcher provider and a logger. It does not implement
 * Factory, because that get() takes no arguments. Instead createViewModel accepts the account
 * type, resolves the five providers and passes everything to newInstance.
 */
package com.pelvonex.retirement.ui.accountClosure;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.retirement.domain.usecase.accountClosure.CloseAccount;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;
import com.pelvonex.saveCommon.ui.ISaveResetEmitter;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountClosureViewModel_Factory {
  private final Provider<CloseAccount> closeAccountProvider;

  private final Provider<ISaveResetEmitter> emitterProvider;

  private final Provider<MapToAccountClosureState> stateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public AccountClosureViewModel_Factory(Provider<CloseAccount> closeAccountProvider,
      Provider<ISaveResetEmitter> emitterProvider,
      Provider<MapToAccountClosureState> stateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.closeAccountProvider = closeAccountProvider;
    this.emitterProvider = emitterProvider;
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every provider is resolved on each call, so two calls, for example one per account type,
   * produce separate view models. The account type goes first, ahead of the injected parts.
   */
  public AccountClosureViewModel createViewModel(RetirementAccountType accountType) {
    return newInstance(accountType, closeAccountProvider.get(), emitterProvider.get(), stateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static AccountClosureViewModel newInstance(RetirementAccountType accountType,
      CloseAccount closeAccount, ISaveResetEmitter emitter, MapToAccountClosureState stateMapper,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new AccountClosureViewModel(accountType, closeAccount, emitter, stateMapper, dispatcherProvider, logger);
  }
}

/*
 * Builds AccountTransferViewModel instances that need two runtime values, the transfer mode and
 * the retirement account type, alongside three injected dependencies. Because get takes arguments,
 * this class does not implement Dagger's Factory interface. AccountTransferViewModel_IFactory_Impl
 * forwards its create calls here.
 */
package com.pelvonex.retirement.ui.accountTransfer;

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
public final class AccountTransferViewModel_Factory {
  private final Provider<MapToAccountTransferState> stateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public AccountTransferViewModel_Factory(Provider<MapToAccountTransferState> stateProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public AccountTransferViewModel get(AccountTransferMode mode,
      RetirementAccountType retirementType) {
    // The caller's mode and type come first, followed by one fresh read of each provider, in the
    // order the view model constructor expects.
    return newInstance(mode, retirementType, stateProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so the view model can be built from ready values without providers.
   */
  public static AccountTransferViewModel newInstance(AccountTransferMode mode,
      RetirementAccountType retirementType, MapToAccountTransferState state,
      DispatcherProvider dispatcher, ILogger logger) {
    return new AccountTransferViewModel(mode, retirementType, state, dispatcher, logger);
  }
}

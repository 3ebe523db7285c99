/*
 * Builds the bank-account selection view model for Dagger from four providers: the withdrawals use
 * case, the view mapper, the dispatcher provider and the logger. The constructor only stores the
 * providers, and nothing is resolved until get runs.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount;

import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectBankAccountViewModel_Factory implements Factory<SelectBankAccountViewModel> {
  private Provider<IWithdrawalsUseCase> iwucProvider;

  private Provider<ISelectBankAccountViewMapper> mapperProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ILogger> loggerProvider;

  public SelectBankAccountViewModel_Factory(Provider<IWithdrawalsUseCase> iwucProvider,
      Provider<ISelectBankAccountViewMapper> mapperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    this.iwucProvider = iwucProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SelectBankAccountViewModel get() {
    // Each call asks every provider once, in constructor order. The view model therefore receives
    // whatever those providers' scopes yield, whether fresh or shared instances.
    return newInstance(iwucProvider.get(), mapperProvider.get(), dispatcherProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so code that already holds concrete dependencies can build the view model without
   * going through providers.
   */
  public static SelectBankAccountViewModel newInstance(IWithdrawalsUseCase iwuc,
      ISelectBankAccountViewMapper mapper, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new SelectBankAccountViewModel(iwuc, mapper, dispatcherProvider, logger);
  }
}

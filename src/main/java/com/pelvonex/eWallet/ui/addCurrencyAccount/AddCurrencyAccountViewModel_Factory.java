/*
 * Builds AddCurrencyAccountViewModel instances by combining three dependencies drawn from Dagger
 * providers with two values given at call time. AddCurrencyAccountViewModel_Factory_Impl wraps it
 * to satisfy the view model's Factory interface.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount;

import com.pelvonex.eWallet.domain.usecase.CreateAccount;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCurrencyAccountViewModel_Factory {
  // Held as providers rather than instances, so each get call fetches its dependencies anew.
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<CreateAccount> createAccountProvider;

  public AddCurrencyAccountViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<CreateAccount> createAccountProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.createAccountProvider = createAccountProvider;
  }

  // Each call pulls the logger, dispatcher provider and CreateAccount from their providers, then
  // passes them with the caller's currencies and accountType, in that order, to newInstance.
  public AddCurrencyAccountViewModel get(AvailableAccountCurrencies availableAccountCurrencies,
      int accountType) {
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), createAccountProvider.get(), availableAccountCurrencies, accountType);
  }

  // Static, so the same construction can run with dependencies supplied directly, without
  // providers.
  public static AddCurrencyAccountViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, CreateAccount createAccount,
      AvailableAccountCurrencies availableAccountCurrencies, int accountType) {
    return new AddCurrencyAccountViewModel(logger, dispatcherProvider, createAccount, availableAccountCurrencies, accountType);
  }
}

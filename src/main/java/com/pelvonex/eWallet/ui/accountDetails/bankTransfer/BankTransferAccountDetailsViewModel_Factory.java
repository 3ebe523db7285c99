/*
 * Creates BankTransferAccountDetailsViewModel objects from three bound providers plus two values
 * chosen by the caller. get takes the AccountBalance and AccountBalances values, resolves the
 * dispatcher, logger and GetAccountDetails providers, and passes everything to newInstance.
 * BankTransferAccountDetailsViewModel_Factory_Impl wraps this class to expose the create method of
 * the Factory interface. No instance is cached, so each get call yields a new view model.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer;

import com.pelvonex.eWallet.domain.model.AccountBalance;
import com.pelvonex.eWallet.domain.model.AccountBalances;
import com.pelvonex.eWallet.domain.usecase.GetAccountDetails;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BankTransferAccountDetailsViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<GetAccountDetails> getAccountDetailsProvider;

  public BankTransferAccountDetailsViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider,
      Provider<GetAccountDetails> getAccountDetailsProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
    this.getAccountDetailsProvider = getAccountDetailsProvider;
  }

  public BankTransferAccountDetailsViewModel get(AccountBalance accountBalance,
      AccountBalances accountBalances) {
    // The constructor takes the caller's two values between the logger and the use case, so the
    // argument order here has to follow that constructor.
    return newInstance(dispatcherProviderProvider.get(), loggerProvider.get(), accountBalance, accountBalances, getAccountDetailsProvider.get());
  }

  public static BankTransferAccountDetailsViewModel newInstance(
      DispatcherProvider dispatcherProvider, ILogger logger, AccountBalance accountBalance,
      AccountBalances accountBalances, GetAccountDetails getAccountDetails) {
    return new BankTransferAccountDetailsViewModel(dispatcherProvider, logger, accountBalance, accountBalances, getAccountDetails);
  }
}

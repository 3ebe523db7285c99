/*
 * Creates AccountDetailsViewModel objects that need both bound dependencies and values that only
 * the caller knows. Four providers supply the logger, dispatcher provider, GetAccountDetails and
 * feature-flag use case. get takes the account balance and the free-transfer flag from the caller,
 * resolves each provider and passes all six values to newInstance. This class implements no Dagger
 * interface; AccountDetailsViewModel_Factory_Impl wraps it to expose the create method of
 * AccountDetailsViewModel.Factory.
 */
package com.pelvonex.eWallet.ui.accountDetails;

import com.pelvonex.eWallet.domain.model.AccountBalance;
import com.pelvonex.eWallet.domain.usecase.GetAccountDetails;
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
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
public final class AccountDetailsViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<GetAccountDetails> getAccountDetailsProvider;

  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderProvider;

  public AccountDetailsViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<GetAccountDetails> getAccountDetailsProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.getAccountDetailsProvider = getAccountDetailsProvider;
    this.featureFlagsProviderProvider = featureFlagsProviderProvider;
  }

  // The providers are resolved on every call, so each call returns a new view model built from the
  // dependencies current at that moment.
  public AccountDetailsViewModel get(AccountBalance accountBalanceFromList,
      boolean isFreeTransferSpecActive) {
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), getAccountDetailsProvider.get(), featureFlagsProviderProvider.get(), accountBalanceFromList, isFreeTransferSpecActive);
  }

  // The constructor takes the four dependencies first and the caller's balance and flag last, so
  // any change to the view model's constructor order has to be matched here.
  public static AccountDetailsViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, GetAccountDetails getAccountDetails,
      IFeatureFlagsProviderUseCase featureFlagProvider, AccountBalance accountBalanceFromList,
      boolean isFreeTransferSpecActive) {
    return new AccountDetailsViewModel(logger, dispatcherProvider, getAccountDetails, featureFlagProvider, accountBalanceFromList, isFreeTransferSpecActive);
  }
}

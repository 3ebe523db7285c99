/*
 * A Dagger factory that builds GoogleWalletBottomSheetUseCase from five injected dependencies. The
 * constructor stores one Provider for each dependency. Each get call resolves all five and passes
 * them to newInstance, which hands them to the use case constructor in the same fixed order.
 */
package com.pelvonex.eWallet.domain.usecase.addToGoogleWallet;

import androidx.datastore.core.DataStore;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.login.ILoginDataUseCase;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleWalletBottomSheetUseCase_Factory implements Factory<GoogleWalletBottomSheetUseCase> {
  /**
   * Providers are kept instead of values, so no dependency is fetched until get runs. The
   * binding's scope decides whether each call yields a new object or a shared one.
   */
  private final Provider<ILoginDataUseCase> loginDataUseCaseProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider;

  private final Provider<ILogger> loggerProvider;

  public GoogleWalletBottomSheetUseCase_Factory(Provider<ILoginDataUseCase> loginDataUseCaseProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProviderUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.loginDataUseCaseProvider = loginDataUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureFlagsProviderUseCaseProvider = featureFlagsProviderUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GoogleWalletBottomSheetUseCase get() {
    // All five providers are resolved on every call. A scoped binding gives back its shared
    // instance, while an unscoped one builds a fresh object each time.
    return newInstance(loginDataUseCaseProvider.get(), dataStoreProvider.get(), dispatcherProvider.get(), featureFlagsProviderUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * A static route that skips the providers, so code that already holds the five values can build
   * the use case directly.
   */
  public static GoogleWalletBottomSheetUseCase newInstance(ILoginDataUseCase loginDataUseCase,
      DataStore dataStore, DispatcherProvider dispatcherProvider,
      IFeatureFlagsProviderUseCase featureFlagsProviderUseCase, ILogger logger) {
    return new GoogleWalletBottomSheetUseCase(loginDataUseCase, dataStore, dispatcherProvider, featureFlagsProviderUseCase, logger);
  }
}

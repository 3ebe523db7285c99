/*
 * Builds ChooseTransferTypeViewModel from three injected dependencies plus an externalId that the
 * caller supplies at creation time. ChooseTransferTypeViewModel_Factory_Impl forwards each create
 * call to get(), which pulls the dependencies from their providers and passes everything to
 * newInstance.
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer;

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
public final class ChooseTransferTypeViewModel_Factory {
  private Provider<IFeatureFlagsProviderUseCase> featureFlagsUseCaseProvider;

  private Provider<DispatcherProvider> dispatcherProviderProvider;

  private Provider<ILogger> loggerProvider;

  public ChooseTransferTypeViewModel_Factory(
      Provider<IFeatureFlagsProviderUseCase> featureFlagsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ILogger> loggerProvider) {
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call asks every provider again. Whether that yields a shared or a new object depends on
   * how each dependency is bound. externalId goes into the second constructor slot.
   */
  public ChooseTransferTypeViewModel get(String externalId) {
    return newInstance(featureFlagsUseCaseProvider.get(), externalId, dispatcherProviderProvider.get(), loggerProvider.get());
  }

  /**
   * Static, so a view model can be built from ready objects without going through any provider.
   */
  public static ChooseTransferTypeViewModel newInstance(
      IFeatureFlagsProviderUseCase featureFlagsUseCase, String externalId,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new ChooseTransferTypeViewModel(featureFlagsUseCase, externalId, dispatcherProvider, logger);
  }
}

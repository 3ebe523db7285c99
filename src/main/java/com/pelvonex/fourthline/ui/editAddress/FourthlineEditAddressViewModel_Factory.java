/*
 * Builds an edit-address view model from one value the caller supplies, the personal data, and
 * three dependencies read from injected providers. The Impl class calls get with the personal
 * data. get reads each provider and passes everything to newInstance, which is the only place the
 * constructor is called.
 */
package com.pelvonex.fourthline.ui.editAddress;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;
import com.pelvonex.fourthline.domain.usecase.UpdateAddressDataUseCase;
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
public final class FourthlineEditAddressViewModel_Factory {
  private Provider<ILogger> loggerProvider;

  private Provider<DispatcherProvider> dispatcherProvider;

  private Provider<UpdateAddressDataUseCase> updateAddressDataUseCaseProvider;

  public FourthlineEditAddressViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateAddressDataUseCase> updateAddressDataUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.updateAddressDataUseCaseProvider = updateAddressDataUseCaseProvider;
  }

  // The providers are read again on every call, so whether view models share a logger, dispatcher
  // or use case depends on how those providers are scoped.
  public FourthlineEditAddressViewModel get(FourthlinePersonalData personalData) {
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), personalData, updateAddressDataUseCaseProvider.get());
  }

  // The argument order must match the view model's constructor, with the personal data third.
  public static FourthlineEditAddressViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, FourthlinePersonalData personalData,
      UpdateAddressDataUseCase updateAddressDataUseCase) {
    return new FourthlineEditAddressViewModel(logger, dispatcherProvider, personalData, updateAddressDataUseCase);
  }
}

/*
 * Builds an ExternalTransferViewModel from three injected services: a logger, a dispatcher source
 * and an IBAN validation use case. get pulls one value from each provider per call and hands them
 * to newInstance, so each call returns a new view model. Callers that already hold the three
 * dependencies can call newInstance directly.
 */
package com.pelvonex.eWallet.ui.externalTransfer;

import com.pelvonex.eWallet.domain.usecase.externalTransfer.ValidateIban;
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
public final class ExternalTransferViewModel_Factory implements Factory<ExternalTransferViewModel> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ValidateIban> validateIbanProvider;

  public ExternalTransferViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ValidateIban> validateIbanProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.validateIbanProvider = validateIbanProvider;
  }

  @Override
  public ExternalTransferViewModel get() {
    // No runtime argument is needed, so this class implements the plain Factory interface and
    // needs no separate create adapter.
    return newInstance(loggerProvider.get(), dispatcherProvider.get(), validateIbanProvider.get());
  }

  public static ExternalTransferViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, ValidateIban validateIban) {
    return new ExternalTransferViewModel(logger, dispatcherProvider, validateIban);
  }
}

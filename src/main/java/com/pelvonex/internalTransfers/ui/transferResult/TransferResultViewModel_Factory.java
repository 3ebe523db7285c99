/*
 * Builds TransferResultViewModel from a TransferResultValues argument supplied at call time, plus
 * a dispatcher and a logger fetched from providers on every call.
 * TransferResultViewModel_IFactory_Impl calls get, and newInstance only calls the constructor.
 */
package com.pelvonex.internalTransfers.ui.transferResult;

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
    "KotlinInternalInJava"
})
public final class TransferResultViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public TransferResultViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ILogger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  // The values come from the caller rather than from a provider, so each call can build a view
  // model for a different result.
  public TransferResultViewModel get(TransferResultValues transferResultValues) {
    return newInstance(transferResultValues, dispatcherProvider.get(), loggerProvider.get());
  }

  public static TransferResultViewModel newInstance(TransferResultValues transferResultValues,
      DispatcherProvider dispatcherProvider, ILogger logger) {
    return new TransferResultViewModel(transferResultValues, dispatcherProvider, logger);
  }
}

/*
 * Builds TransferInstructionsViewModel from a dispatcher provider and a logger. get pulls one
 * value from each provider per call and forwards both to newInstance, which is the one place in
 * this class that calls the constructor.
 */
package com.pelvonex.retirement.ui.transferInstructions;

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
public final class TransferInstructionsViewModel_Factory implements Factory<TransferInstructionsViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public TransferInstructionsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TransferInstructionsViewModel get() {
    return newInstance(dispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static path for callers already holding both dependencies; the parameter named
   * dispatcherProvider is a DispatcherProvider instance, not a javax Provider.
   */
  public static TransferInstructionsViewModel newInstance(DispatcherProvider dispatcherProvider,
      ILogger logger) {
    return new TransferInstructionsViewModel(dispatcherProvider, logger);
  }
}

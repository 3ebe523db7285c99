/*
 * Builds ExchangeConfirmationViewModel instances from an ExchangeConfirmationEntry given at call
 * time, plus a logger, a dispatcher provider and the MakeFx use case taken from providers. The
 * Factory_Impl wrapper's create reaches get, and newInstance performs the constructor call
 * directly.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation;

import com.pelvonex.eWallet.domain.usecase.fx.MakeFx;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExchangeConfirmationViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MakeFx> makeFxProvider;

  public ExchangeConfirmationViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<MakeFx> makeFxProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.makeFxProvider = makeFxProvider;
  }

  /**
   * The providers are queried on every call, so whether view models share the logger, dispatcher
   * or MakeFx depends on the scope of those bindings.
   */
  public ExchangeConfirmationViewModel get(ExchangeConfirmationEntry entry) {
    return newInstance(entry, loggerProvider.get(), dispatcherProvider.get(), makeFxProvider.get());
  }

  public static ExchangeConfirmationViewModel newInstance(ExchangeConfirmationEntry entry,
      ILogger logger, DispatcherProvider dispatcherProvider, MakeFx makeFx) {
    return new ExchangeConfirmationViewModel(entry, logger, dispatcherProvider, makeFx);
  }
}

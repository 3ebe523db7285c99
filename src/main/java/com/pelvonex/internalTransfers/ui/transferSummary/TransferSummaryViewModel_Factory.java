/*
 * Builds TransferSummaryViewModel from a TransferSummaryValues argument supplied at call time,
 * plus five dependencies fetched from providers on every call.
 * TransferSummaryViewModel_IFactory_Impl calls get, and newInstance only calls the constructor
 * with the values in the same order.
 */
package com.pelvonex.internalTransfers.ui.transferSummary;

import com.pelvonex.internalTransfers.domain.usecase.ProcessCurrencyExchange;
import com.pelvonex.internalTransfers.domain.usecase.TransferFunds;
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
public final class TransferSummaryViewModel_Factory {
  private final Provider<TransferFunds> transferFundsProvider;

  private final Provider<ProcessCurrencyExchange> exchangeProvider;

  // Typed as the mapper interface, so the view model receives whatever is bound to
  // ITransferSummaryViewMapper.
  private final Provider<ITransferSummaryViewMapper> mapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ILogger> loggerProvider;

  public TransferSummaryViewModel_Factory(Provider<TransferFunds> transferFundsProvider,
      Provider<ProcessCurrencyExchange> exchangeProvider,
      Provider<ITransferSummaryViewMapper> mapperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> loggerProvider) {
    this.transferFundsProvider = transferFundsProvider;
    this.exchangeProvider = exchangeProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  // The values are given by the caller; every provider is asked anew on each call, so no view
  // model shares this call's fetched values with another.
  public TransferSummaryViewModel get(TransferSummaryValues transferSummaryValues) {
    return newInstance(transferSummaryValues, transferFundsProvider.get(), exchangeProvider.get(), mapperProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static TransferSummaryViewModel newInstance(TransferSummaryValues transferSummaryValues,
      TransferFunds transferFunds, ProcessCurrencyExchange exchange,
      ITransferSummaryViewMapper mapper, DispatcherProvider dispatcherProvider, ILogger logger) {
    return new TransferSummaryViewModel(transferSummaryValues, transferFunds, exchange, mapper, dispatcherProvider, logger);
  }
}

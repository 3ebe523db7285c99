/*
 * Builds IkeTicketViewModel objects from two call-time values, an int handle and an IpaxExecutor,
 * plus nine dependencies obtained from Provider objects. The constructor only stores the
 * providers. Each get call resolves all nine and passes them, after the two runtime values, to the
 * static newInstance, which calls the view model constructor. IkeTicketViewModel_Factory_Impl
 * holds one of these and forwards its create calls to get, so the parameter order in newInstance
 * has to stay in step with the IkeTicketViewModel constructor.
 */
package com.pelvonex.neworder.cash.ike.ticket;

import com.pelvonex.backend.ipax.IpaxExecutor;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.legacychart.ICalculatorFactory;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase;
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.market.factory.CreateMarketTabHandler;
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.MapToMarketViewLocalState;
import com.pelvonex.neworder.cash.ui.ticket.mapper.market.MapToMarketViewRemoteState;
import com.pelvonex.neworder.cash.ui.ticket.mapper.topbar.MapToTopbarViewState;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IkeTicketViewModel_Factory {
  /**
   * Providers are kept instead of resolved values, so each get call asks the bindings again rather
   * than reusing objects captured when this factory was built.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private final Provider<ICashTicketUseCase> cashTicketUseCaseProvider;

  private final Provider<MapToTopbarViewState> topbarStateProvider;

  private final Provider<ICalculatorFactory> calculatorFactoryProvider;

  private final Provider<MapToMarketViewLocalState> marketLocalStateProvider;

  private final Provider<MapToMarketViewRemoteState> marketRemoteStateProvider;

  private final Provider<CreateMarketTabHandler> createMarketTabHandlerProvider;

  /**
   * Stores the nine providers without resolving them and without null checks; a null provider only
   * fails later, when get calls it.
   */
  public IkeTicketViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<ICashTicketUseCase> cashTicketUseCaseProvider,
      Provider<MapToTopbarViewState> topbarStateProvider,
      Provider<ICalculatorFactory> calculatorFactoryProvider,
      Provider<MapToMarketViewLocalState> marketLocalStateProvider,
      Provider<MapToMarketViewRemoteState> marketRemoteStateProvider,
      Provider<CreateMarketTabHandler> createMarketTabHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.cashTicketUseCaseProvider = cashTicketUseCaseProvider;
    this.topbarStateProvider = topbarStateProvider;
    this.calculatorFactoryProvider = calculatorFactoryProvider;
    this.marketLocalStateProvider = marketLocalStateProvider;
    this.marketRemoteStateProvider = marketRemoteStateProvider;
    this.createMarketTabHandlerProvider = createMarketTabHandlerProvider;
  }

  /**
   * Resolves every provider once per call, so whether two view models share a dependency is
   * decided by that dependency's binding, not here. Example: get(7, executor) builds a view model
   * with handle 7, that executor, and whatever the nine providers return at that moment; a
   * provider that throws stops construction before the view model exists.
   */
  public IkeTicketViewModel get(int handle, IpaxExecutor ipaxExecutor) {
    return newInstance(handle, ipaxExecutor, loggerProvider.get(), dispatcherProvider.get(), instrumentRepositoryProvider.get(), cashTicketUseCaseProvider.get(), topbarStateProvider.get(), calculatorFactoryProvider.get(), marketLocalStateProvider.get(), marketRemoteStateProvider.get(), createMarketTabHandlerProvider.get());
  }

  /**
   * Static so code that already holds the eleven values can build the view model without
   * providers; the values go to the constructor unchanged, in exactly this order.
   */
  public static IkeTicketViewModel newInstance(int handle, IpaxExecutor ipaxExecutor,
      ILogger logger, DispatcherProvider dispatcherProvider,
      IInstrumentRepository instrumentRepository, ICashTicketUseCase cashTicketUseCase,
      MapToTopbarViewState topbarState, ICalculatorFactory calculatorFactory,
      MapToMarketViewLocalState marketLocalState, MapToMarketViewRemoteState marketRemoteState,
      CreateMarketTabHandler createMarketTabHandler) {
    return new IkeTicketViewModel(handle, ipaxExecutor, logger, dispatcherProvider, instrumentRepository, cashTicketUseCase, topbarState, calculatorFactory, marketLocalState, marketRemoteState, createMarketTabHandler);
  }
}

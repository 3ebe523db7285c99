/*
 * Supplies CreateStopLimitTabHandler objects through Dagger's Factory interface by collecting
 * eleven dependencies from providers and passing them to the handler's constructor. These cover
 * instrument settings storage, the stop-limit size-input holder, calculated volume and investment
 * amount lookups, the details-state builder, size-input state, price error text, order placement,
 * the expiration input holder, the cash ticket use case, and a PriceInputStateHolder factory.
 * Several of these inputs are themselves built by factories in the stop-limit package, such as
 * AddCashStopLimitOrder and CreateStopLimitDetailsRemoteState, so one get() call can set off a
 * chain of nested constructions.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.factory;

import com.pelvonex.neworder.cash.domain.usecase.ticket.ICashTicketUseCase;
import com.pelvonex.neworder.cash.domain.usecase.ticket.sizeinput.CreateSizeInputState;
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.AddCashStopLimitOrder;
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.CreatePriceInputErrorText;
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.details.CreateStopLimitDetailsRemoteState;
import com.pelvonex.neworder.common.components.input.stateholder.OrderExpirationInputStateHolder;
import com.pelvonex.neworder.common.components.input.stateholder.PriceInputStateHolder;
import com.pelvonex.neworder.common.components.input.stateholder.factory.IGetStopLimitSizeInputStateHolder;
import com.pelvonex.neworder.common.database.ITradingInstrumentSettingsRepository;
import com.pelvonex.neworder.common.domain.usecase.calculatedvolume.IGetCalculatedVolumeOrEmpty;
import com.pelvonex.neworder.common.domain.usecase.investmentamount.IObserveAmountInvestmentOrEmpty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStopLimitTabHandler_Factory implements Factory<CreateStopLimitTabHandler> {
  /**
   * Each field below keeps the provider for one constructor argument, in the same position the
   * constructor expects.
   */
  private final Provider<ITradingInstrumentSettingsRepository> repositoryProvider;

  private final Provider<IGetStopLimitSizeInputStateHolder> holderProvider;

  private final Provider<IGetCalculatedVolumeOrEmpty> volumeProvider;

  private final Provider<IObserveAmountInvestmentOrEmpty> amountProvider;

  /**
   * Requesting this provider builds a CreateStopLimitDetailsRemoteState, which in turn resolves
   * its four mappers.
   */
  private final Provider<CreateStopLimitDetailsRemoteState> detailsStateProvider;

  private final Provider<CreateSizeInputState> sizeInputStateProvider;

  private final Provider<CreatePriceInputErrorText> priceErrorTextProvider;

  /**
   * Requesting this provider builds an AddCashStopLimitOrder from its use case and logger.
   */
  private final Provider<AddCashStopLimitOrder> orderProvider;

  private final Provider<OrderExpirationInputStateHolder> expirationHolderProvider;

  private final Provider<ICashTicketUseCase> ticketUseCaseProvider;

  /**
   * Holds a factory rather than a ready PriceInputStateHolder, so the handler can create price
   * holders itself instead of sharing one fixed instance.
   */
  private final Provider<PriceInputStateHolder.Factory> factoryProvider;

  public CreateStopLimitTabHandler_Factory(Provider<ITradingInstrumentSettingsRepository> repositoryProvider, Provider<IGetStopLimitSizeInputStateHolder> holderProvider, Provider<IGetCalculatedVolumeOrEmpty> volumeProvider, Provider<IObserveAmountInvestmentOrEmpty> amountProvider, Provider<CreateStopLimitDetailsRemoteState> detailsStateProvider, Provider<CreateSizeInputState> sizeInputStateProvider, Provider<CreatePriceInputErrorText> priceErrorTextProvider, Provider<AddCashStopLimitOrder> orderProvider, Provider<OrderExpirationInputStateHolder> expirationHolderProvider, Provider<ICashTicketUseCase> ticketUseCaseProvider, Provider<PriceInputStateHolder.Factory> factoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.holderProvider = holderProvider;
    this.volumeProvider = volumeProvider;
    this.amountProvider = amountProvider;
    this.detailsStateProvider = detailsStateProvider;
    this.sizeInputStateProvider = sizeInputStateProvider;
    this.priceErrorTextProvider = priceErrorTextProvider;
    this.orderProvider = orderProvider;
    this.expirationHolderProvider = expirationHolderProvider;
    this.ticketUseCaseProvider = ticketUseCaseProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CreateStopLimitTabHandler get() {
    // All eleven providers are read in declaration order on every call, and each call returns a
    // new handler; no result is cached here.
    return newInstance(repositoryProvider.get(), holderProvider.get(), volumeProvider.get(), amountProvider.get(), detailsStateProvider.get(), sizeInputStateProvider.get(), priceErrorTextProvider.get(), orderProvider.get(), expirationHolderProvider.get(), ticketUseCaseProvider.get(), factoryProvider.get());
  }

  /**
   * The argument order must match the CreateStopLimitTabHandler constructor; same-typed arguments
   * do not occur here, so a mismatch shows up as a type error.
   */
  public static CreateStopLimitTabHandler newInstance(
      ITradingInstrumentSettingsRepository repository,
      IGetStopLimitSizeInputStateHolder holder, IGetCalculatedVolumeOrEmpty volume,
      IObserveAmountInvestmentOrEmpty amount, CreateStopLimitDetailsRemoteState detailsState,
      CreateSizeInputState sizeInputState, CreatePriceInputErrorText priceErrorText,
      AddCashStopLimitOrder order, OrderExpirationInputStateHolder expirationHolder,
      ICashTicketUseCase ticketUseCase, PriceInputStateHolder.Factory factory) {
    return new CreateStopLimitTabHandler(repository, holder, volume, amount, detailsState, sizeInputState, priceErrorText, order, expirationHolder, ticketUseCase, factory);
  }
}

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

/**
 * Builds CreateStopLimitTabHandler from eleven collaborators: the settings repository, the size,
 * volume and amount sources, the state and error-text builders, the order use case, the expiration
 * holder and the ticket use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStopLimitTabHandler_Factory implements Factory<CreateStopLimitTabHandler> {
  private Provider<ITradingInstrumentSettingsRepository> repositoryProvider;

  private Provider<IGetStopLimitSizeInputStateHolder> holderProvider;

  private Provider<IGetCalculatedVolumeOrEmpty> volumeProvider;

  private Provider<IObserveAmountInvestmentOrEmpty> amountProvider;

  private Provider<CreateStopLimitDetailsRemoteState> detailsStateProvider;

  private Provider<CreateSizeInputState> sizeInputStateProvider;

  private Provider<CreatePriceInputErrorText> priceErrorTextProvider;

  private Provider<AddCashStopLimitOrder> orderProvider;

  private Provider<OrderExpirationInputStateHolder> expirationHolderProvider;

  private Provider<ICashTicketUseCase> ticketUseCaseProvider;

  /**
   * This provides the PriceInputStateHolder.Factory itself, not a holder, so no
   * PriceInputStateHolder is created by this class.
   */
  private Provider<PriceInputStateHolder.Factory> factoryProvider;

  @Override
  public CreateStopLimitTabHandler get() {
    // Each call pulls all eleven dependencies again, so every new handler also pays for any
    // provider that builds its object afresh.
    return newInstance(repositoryProvider.get(), holderProvider.get(), volumeProvider.get(), amountProvider.get(), detailsStateProvider.get(), sizeInputStateProvider.get(), priceErrorTextProvider.get(), orderProvider.get(), expirationHolderProvider.get(), ticketUseCaseProvider.get(), factoryProvider.get());
  }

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

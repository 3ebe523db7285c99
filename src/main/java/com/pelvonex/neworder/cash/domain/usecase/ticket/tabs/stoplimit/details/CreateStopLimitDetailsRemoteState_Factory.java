/*
 * Supplies CreateStopLimitDetailsRemoteState objects through Dagger's Factory interface. Each
 * get() builds one from four mappers: sell and buy button types, the calculator, and the
 * order-expiration state. Both button mappers depend on MapToTradeButtonError, so one get() call
 * can reach that dependency twice through separate provider chains.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.details;

import com.pelvonex.neworder.cash.domain.usecase.ticket.calculator.MapToCalculator;
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.button.MapToBuyStopLimitButtonType;
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.button.MapToSellStopLimitButtonType;
import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.orderexpiration.MapToOrderExpirationState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateStopLimitDetailsRemoteState_Factory implements Factory<CreateStopLimitDetailsRemoteState> {
  /**
   * Sell and buy mappers have separate providers even though both take the same kind of error
   * mapper.
   */
  private final Provider<MapToSellStopLimitButtonType> sellButtonTypeProvider;

  private final Provider<MapToBuyStopLimitButtonType> buyButtonTypeProvider;

  private final Provider<MapToCalculator> calculatorProvider;

  private final Provider<MapToOrderExpirationState> orderExpirationStateProvider;

  public CreateStopLimitDetailsRemoteState_Factory(Provider<MapToSellStopLimitButtonType> sellButtonTypeProvider, Provider<MapToBuyStopLimitButtonType> buyButtonTypeProvider, Provider<MapToCalculator> calculatorProvider, Provider<MapToOrderExpirationState> orderExpirationStateProvider) {
    this.sellButtonTypeProvider = sellButtonTypeProvider;
    this.buyButtonTypeProvider = buyButtonTypeProvider;
    this.calculatorProvider = calculatorProvider;
    this.orderExpirationStateProvider = orderExpirationStateProvider;
  }

  @Override
  public CreateStopLimitDetailsRemoteState get() {
    // The sell mapper is requested before the buy mapper, matching the constructor's parameter
    // order rather than alphabetical order.
    return newInstance(sellButtonTypeProvider.get(), buyButtonTypeProvider.get(), calculatorProvider.get(), orderExpirationStateProvider.get());
  }

  /**
   * The parameter order must match the constructor exactly; swapping the two button mappers would
   * fail to compile because their types differ.
   */
  public static CreateStopLimitDetailsRemoteState newInstance(
      MapToSellStopLimitButtonType sellButtonType, MapToBuyStopLimitButtonType buyButtonType,
      MapToCalculator calculator, MapToOrderExpirationState orderExpirationState) {
    return new CreateStopLimitDetailsRemoteState(sellButtonType, buyButtonType, calculator, orderExpirationState);
  }
}

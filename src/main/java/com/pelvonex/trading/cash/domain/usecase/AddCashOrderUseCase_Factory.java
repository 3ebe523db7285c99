/*
 * Builds an AddCashOrderUseCase from six providers: the confirmation redirects for market, limit
 * and stop orders, an internal error handler, a side-to-operation-code mapper and the instrument
 * repository. The constructor only stores the providers. get() takes one value from each, in
 * constructor order, and passes them to newInstance, which calls the use case constructor. Nothing
 * is cached, so each get() returns a new use case.
 */
package com.pelvonex.trading.cash.domain.usecase;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.trading.cash.domain.usecase.mapper.MapSideToOperationCode;
import com.pelvonex.trading.common.IHandleInternalError;
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.limit.IRedirectToConfirmationAddLimitOrder;
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market.IRedirectToConfirmationAddMarketOrder;
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.stop.IRedirectToConfirmationAddStopOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AddCashOrderUseCase_Factory implements Factory<AddCashOrderUseCase> {
  // The providers are held unresolved and none is asked for a value until get() runs, so building
  // the factory builds no dependency.
  private final Provider<IRedirectToConfirmationAddMarketOrder> marketOrderProvider;

  private final Provider<IRedirectToConfirmationAddLimitOrder> limitOrderProvider;

  private final Provider<IRedirectToConfirmationAddStopOrder> stopOrderProvider;

  private final Provider<IHandleInternalError> errorHandlerProvider;

  private final Provider<MapSideToOperationCode> sideMapperProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  // There are no null checks here, so a null provider only shows up as a NullPointerException when
  // get() dereferences it.
  public AddCashOrderUseCase_Factory(Provider<IRedirectToConfirmationAddMarketOrder> marketOrderProvider, Provider<IRedirectToConfirmationAddLimitOrder> limitOrderProvider, Provider<IRedirectToConfirmationAddStopOrder> stopOrderProvider, Provider<IHandleInternalError> errorHandlerProvider, Provider<MapSideToOperationCode> sideMapperProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    this.marketOrderProvider = marketOrderProvider;
    this.limitOrderProvider = limitOrderProvider;
    this.stopOrderProvider = stopOrderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sideMapperProvider = sideMapperProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
  }

  @Override
  public AddCashOrderUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: market,
    // limit, stop, error handler, mapper, repository. If one throws, the later ones are not
    // queried and no use case is made.
    return newInstance(marketOrderProvider.get(), limitOrderProvider.get(), stopOrderProvider.get(), errorHandlerProvider.get(), sideMapperProvider.get(), instrumentRepositoryProvider.get());
  }

  // Static, so callers that already hold the dependencies can build the use case without
  // providers. The arguments go straight to the constructor, so their order must match it.
  public static AddCashOrderUseCase newInstance(
      IRedirectToConfirmationAddMarketOrder marketOrder,
      IRedirectToConfirmationAddLimitOrder limitOrder,
      IRedirectToConfirmationAddStopOrder stopOrder, IHandleInternalError errorHandler,
      MapSideToOperationCode sideMapper, IInstrumentRepository instrumentRepository) {
    return new AddCashOrderUseCase(marketOrder, limitOrder, stopOrder, errorHandler, sideMapper, instrumentRepository);
  }
}

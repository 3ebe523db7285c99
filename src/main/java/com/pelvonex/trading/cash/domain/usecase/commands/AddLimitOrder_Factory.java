/*
 * Builds AddLimitOrder commands from an IOpenNewOrder, a GetVolumeBySize and a
 * MapSideToOperationCode, the same three dependency types that AddStopOrder_Factory uses. get()
 * draws one value from each provider in that order and forwards them to newInstance. No instance
 * is kept, so every call yields a new command.
 */
package com.pelvonex.trading.cash.domain.usecase.commands;

import com.pelvonex.trading.cash.domain.usecase.GetVolumeBySize;
import com.pelvonex.trading.cash.domain.usecase.mapper.MapSideToOperationCode;
import com.pelvonex.trading.legacy.IOpenNewOrder;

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
public final class AddLimitOrder_Factory implements Factory<AddLimitOrder> {
  private final Provider<IOpenNewOrder> orderProvider;

  private final Provider<GetVolumeBySize> sizeProvider;

  private final Provider<MapSideToOperationCode> sideCodeProvider;

  public AddLimitOrder_Factory(Provider<IOpenNewOrder> orderProvider, Provider<GetVolumeBySize> sizeProvider, Provider<MapSideToOperationCode> sideCodeProvider) {
    this.orderProvider = orderProvider;
    this.sizeProvider = sizeProvider;
    this.sideCodeProvider = sideCodeProvider;
  }

  @Override
  public AddLimitOrder get() {
    return newInstance(orderProvider.get(), sizeProvider.get(), sideCodeProvider.get());
  }

  // The parameters (order, size, sideCode) are passed unchanged to the AddLimitOrder constructor,
  // so their order must match its parameters.
  public static AddLimitOrder newInstance(IOpenNewOrder order, GetVolumeBySize size,
      MapSideToOperationCode sideCode) {
    return new AddLimitOrder(order, size, sideCode);
  }
}

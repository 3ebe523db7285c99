/*
 * Builds AddPendingOrder from an AddLimitOrder, an AddStopOrder and a MapLegacySideToSide, so the
 * pending-order command holds both order commands and a side mapper. get() resolves the three
 * providers in that order each time it is called and hands the values to newInstance, which
 * returns a new object per call.
 */
package com.pelvonex.trading.cash.domain.usecase.commands;

import com.pelvonex.trading.cash.domain.usecase.mapper.MapLegacySideToSide;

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
public final class AddPendingOrder_Factory implements Factory<AddPendingOrder> {
  // Holds providers of the two command types rather than the commands themselves, so each get()
  // asks them again instead of reusing earlier values.
  private final Provider<AddLimitOrder> limitOrderProvider;

  private final Provider<AddStopOrder> stopOrderProvider;

  private final Provider<MapLegacySideToSide> sideProvider;

  public AddPendingOrder_Factory(Provider<AddLimitOrder> limitOrderProvider, Provider<AddStopOrder> stopOrderProvider, Provider<MapLegacySideToSide> sideProvider) {
    this.limitOrderProvider = limitOrderProvider;
    this.stopOrderProvider = stopOrderProvider;
    this.sideProvider = sideProvider;
  }

  @Override
  public AddPendingOrder get() {
    return newInstance(limitOrderProvider.get(), stopOrderProvider.get(), sideProvider.get());
  }

  public static AddPendingOrder newInstance(AddLimitOrder limitOrder, AddStopOrder stopOrder,
      MapLegacySideToSide side) {
    return new AddPendingOrder(limitOrder, stopOrder, side);
  }
}

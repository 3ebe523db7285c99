package com.pelvonex.trading.cash.domain.usecase.orderconfirmation;

import com.pelvonex.trading.cash.domain.usecase.commands.addorder.market.AddMarketOrder;
import com.pelvonex.trading.cash.domain.usecase.mapper.MapLegacySideToSide;
import com.pelvonex.trading.orderconfirmation.domain.amountinvestment.IVolumeCacheRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmOpenNewMarketOrder_Factory implements Factory<ConfirmOpenNewMarketOrder> {
  private Provider<MapLegacySideToSide> mapLegacySideToSideProvider;

  private Provider<IVolumeCacheRepository> volumeCacheRepositoryProvider;

  private Provider<AddMarketOrder> addMarketOrderProvider;

  /**
   * The side mapper is resolved first, then the volume cache, then AddMarketOrder. Each get()
   * produces a separate ConfirmOpenNewMarketOrder.
   */
  @Override
  public ConfirmOpenNewMarketOrder get() {
    return newInstance(
        mapLegacySideToSideProvider.get(),
        volumeCacheRepositoryProvider.get(),
        addMarketOrderProvider.get());
  }

  /**
   * Same construction path as get(), for callers that already hold the three dependencies.
   */
  public static ConfirmOpenNewMarketOrder newInstance(MapLegacySideToSide mapLegacySideToSide,
      IVolumeCacheRepository volumeCacheRepository, AddMarketOrder addMarketOrder) {
    return new ConfirmOpenNewMarketOrder(mapLegacySideToSide, volumeCacheRepository, addMarketOrder);
  }
}

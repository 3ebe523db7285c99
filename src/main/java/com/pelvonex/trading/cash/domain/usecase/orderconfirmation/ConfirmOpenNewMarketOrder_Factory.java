/*
 * Supplies ConfirmOpenNewMarketOrder objects built from a MapLegacySideToSide mapper, an
 * IVolumeCacheRepository and an AddMarketOrder command. The constructor stores three Providers;
 * get resolves each once, in that order, and passes the values to newInstance, which just calls
 * the constructor. Because resolution is deferred to get, creating this factory does not build the
 * mapper, the repository or the command, and whether repeated get calls share those objects
 * depends on each provider's binding.
 */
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
  private final Provider<MapLegacySideToSide> mapLegacySideToSideProvider;

  private final Provider<IVolumeCacheRepository> volumeCacheRepositoryProvider;

  private final Provider<AddMarketOrder> addMarketOrderProvider;

  /**
   * Parameter order matches the field and newInstance order, and each provider type differs, so a
   * mismatched argument fails to compile.
   */
  public ConfirmOpenNewMarketOrder_Factory(Provider<MapLegacySideToSide> mapLegacySideToSideProvider, Provider<IVolumeCacheRepository> volumeCacheRepositoryProvider, Provider<AddMarketOrder> addMarketOrderProvider) {
    this.mapLegacySideToSideProvider = mapLegacySideToSideProvider;
    this.volumeCacheRepositoryProvider = volumeCacheRepositoryProvider;
    this.addMarketOrderProvider = addMarketOrderProvider;
  }

  @Override
  public ConfirmOpenNewMarketOrder get() {
    // A fresh lookup happens on every call; results from an earlier get are never kept by this
    // factory.
    return newInstance(
        mapLegacySideToSideProvider.get(),
        volumeCacheRepositoryProvider.get(),
        addMarketOrderProvider.get());
  }

  /**
   * Lets code that already holds all three dependencies build the use case directly, without any
   * providers.
   */
  public static ConfirmOpenNewMarketOrder newInstance(MapLegacySideToSide mapLegacySideToSide,
      IVolumeCacheRepository volumeCacheRepository, AddMarketOrder addMarketOrder) {
    return new ConfirmOpenNewMarketOrder(mapLegacySideToSide, volumeCacheRepository, addMarketOrder);
  }
}

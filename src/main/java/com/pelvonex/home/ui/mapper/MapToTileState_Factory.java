/*
 * A Dagger factory for MapToTileState, which sits on top of the promo and product mappers. Each
 * get resolves a promo mapper and a product mapper and passes them, promo first, to the
 * constructor.
 */
package com.pelvonex.home.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToTileState_Factory implements Factory<MapToTileState> {
  private Provider<MapToPromoState> promoStateProvider;

  private Provider<MapToProductState> productStateProvider;

  @Override
  public MapToTileState get() {
    return newInstance(promoStateProvider.get(), productStateProvider.get());
  }

  public static MapToTileState newInstance(MapToPromoState promoState,
      MapToProductState productState) {
    // The argument order matches the constructor: promo mapper first, product mapper second.
    return new MapToTileState(promoState, productState);
  }
}

/*
 * A Dagger factory for MapToPromoState. Each get resolves a string formatter and constructs a new
 * promo mapper with it.
 */
package com.pelvonex.home.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToPromoState_Factory implements Factory<MapToPromoState> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapToPromoState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * A direct construction path for callers that already hold a formatter.
   */
  public static MapToPromoState newInstance(IStringFormatter formatter) {
    return new MapToPromoState(formatter);
  }
}

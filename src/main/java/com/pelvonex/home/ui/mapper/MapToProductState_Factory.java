/*
 * A Dagger factory for MapToProductState. On each get it resolves a logo item mapper and a string
 * formatter and passes them, in that order, to the constructor.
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
public final class MapToProductState_Factory implements Factory<MapToProductState> {
  /**
   * Supplies the MapToLogoItem that the product mapper depends on; that mapper in turn needs the
   * big-decimal use case.
   */
  private Provider<MapToLogoItem> itemProvider;

  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapToProductState get() {
    return newInstance(itemProvider.get(), formatterProvider.get());
  }

  public static MapToProductState newInstance(MapToLogoItem item, IStringFormatter formatter) {
    return new MapToProductState(item, formatter);
  }
}

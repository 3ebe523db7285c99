/*
 * Builds MapControversyLevelToString from an IStringFormatter. get requests a formatter from the
 * provider on every call and passes it to newInstance, which only calls the constructor.
 * MapStockEsgInfoContentToState_Factory receives this mapper through its own provider.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapControversyLevelToString_Factory implements Factory<MapControversyLevelToString> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapControversyLevelToString_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapControversyLevelToString get() {
    // Which formatter instance is used is decided by the provider's binding, not by this class.
    return newInstance(formatterProvider.get());
  }

  public static MapControversyLevelToString newInstance(IStringFormatter formatter) {
    return new MapControversyLevelToString(formatter);
  }
}

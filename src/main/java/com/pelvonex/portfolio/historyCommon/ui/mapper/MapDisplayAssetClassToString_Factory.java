/*
 * Supplies MapDisplayAssetClassToString mappers, each constructed with the IStringFormatter that
 * the provider returns when get runs.
 */
package com.pelvonex.portfolio.historyCommon.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapDisplayAssetClassToString_Factory implements Factory<MapDisplayAssetClassToString> {
  private Provider<IStringFormatter> formatterProvider;

  @Override
  public MapDisplayAssetClassToString get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Static path for building the mapper directly when a formatter is already at hand.
   */
  public static MapDisplayAssetClassToString newInstance(IStringFormatter formatter) {
    return new MapDisplayAssetClassToString(formatter);
  }
}

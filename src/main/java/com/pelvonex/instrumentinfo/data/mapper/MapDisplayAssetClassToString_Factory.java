/*
 * Builds MapDisplayAssetClassToString around a single IStringFormatter. get reads the stored
 * provider every time and passes the formatter to newInstance, which creates a new mapper. create
 * is a static form of the constructor.
 */
package com.pelvonex.instrumentinfo.data.mapper;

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
  private final Provider<IStringFormatter> formatterProvider;

  public MapDisplayAssetClassToString_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapDisplayAssetClassToString get() {
    // A new mapper is built per get call; only the formatter may be shared, depending on its
    // provider.
    return newInstance(formatterProvider.get());
  }

  public static MapDisplayAssetClassToString newInstance(IStringFormatter formatter) {
    return new MapDisplayAssetClassToString(formatter);
  }

  public static MapDisplayAssetClassToString_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new MapDisplayAssetClassToString_Factory(formatterProvider);
  }
}

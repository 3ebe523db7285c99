/*
 * Builds MapDisplaySubAssetClassToString around one IStringFormatter. The constructor keeps the
 * provider, get resolves it on each call, and newInstance wraps the resolved formatter in a new
 * mapper. create returns a new factory over the given provider.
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
public final class MapDisplaySubAssetClassToString_Factory implements Factory<MapDisplaySubAssetClassToString> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapDisplaySubAssetClassToString_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapDisplaySubAssetClassToString get() {
    // No value is cached here, so every get yields a distinct mapper instance.
    return newInstance(formatterProvider.get());
  }

  public static MapDisplaySubAssetClassToString newInstance(IStringFormatter formatter) {
    return new MapDisplaySubAssetClassToString(formatter);
  }

  public static MapDisplaySubAssetClassToString_Factory create(Provider<IStringFormatter> formatterProvider) {
    return new MapDisplaySubAssetClassToString_Factory(formatterProvider);
  }
}

package com.pelvonex.instrumentinfo.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapHeaderToDomain_Factory implements Factory<MapHeaderToDomain> {
  private Provider<MapDisplayAssetClassToString> displayAssetClassProvider;

  @Override
  public MapHeaderToDomain get() {
    // Each call resolves the display mapper and builds a new MapHeaderToDomain.
    return newInstance(displayAssetClassProvider.get());
  }

  public static MapHeaderToDomain newInstance(
      MapDisplayAssetClassToString displayAssetClassMapper) {
    return new MapHeaderToDomain(displayAssetClassMapper);
  }
}

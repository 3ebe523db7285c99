/*
 * Builds MapHeaderToDomain, whose one dependency is a MapDisplayAssetClassToString reached through
 * a Provider. get resolves that provider and passes the result to newInstance, which creates a new
 * header mapper. That asset class mapper has its own factory in this package, built on an
 * IStringFormatter.
 */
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
  private final Provider<MapDisplayAssetClassToString> displayAssetClassProvider;

  public MapHeaderToDomain_Factory(Provider<MapDisplayAssetClassToString> displayAssetClassProvider) {
    this.displayAssetClassProvider = displayAssetClassProvider;
  }

  @Override
  public MapHeaderToDomain get() {
    // The asset class mapper is fetched on every get, so whether two header mappers share one
    // depends on the provider binding.
    return newInstance(displayAssetClassProvider.get());
  }

  public static MapHeaderToDomain newInstance(
      MapDisplayAssetClassToString displayAssetClassMapper) {
    return new MapHeaderToDomain(displayAssetClassMapper);
  }

  public static MapHeaderToDomain_Factory create(Provider<MapDisplayAssetClassToString> displayAssetClassProvider) {
    return new MapHeaderToDomain_Factory(displayAssetClassProvider);
  }
}

/*
 * Dagger factory that produces a MapCfdIndicesInfoToDomain wrapping one
 * MapCfdIndicesBasicInfoToDomain, which it pulls from its provider on each get() call rather than
 * at construction.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.ind;

import com.pelvonex.instrumentinfo.data.mapper.cfd.ind.content.MapCfdIndicesBasicInfoToDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCfdIndicesInfoToDomain_Factory implements Factory<MapCfdIndicesInfoToDomain> {
  private final Provider<MapCfdIndicesBasicInfoToDomain> cfdIndicesBasicInfoToDomainProvider;

  public MapCfdIndicesInfoToDomain_Factory(
      Provider<MapCfdIndicesBasicInfoToDomain> cfdIndicesBasicInfoToDomainProvider) {
    this.cfdIndicesBasicInfoToDomainProvider = cfdIndicesBasicInfoToDomainProvider;
  }

  @Override
  public MapCfdIndicesInfoToDomain get() {
    // Every call yields a fresh mapper. Whether the inner basic-info mapper is shared between
    // calls depends only on what the provider returns.
    return newInstance(cfdIndicesBasicInfoToDomainProvider.get());
  }

  public static MapCfdIndicesInfoToDomain newInstance(
      MapCfdIndicesBasicInfoToDomain cfdIndicesBasicInfoToDomain) {
    return new MapCfdIndicesInfoToDomain(cfdIndicesBasicInfoToDomain);
  }
}

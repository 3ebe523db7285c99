/*
 * Dagger factory that builds a MapCfdForexInfoToDomain from a single MapCfdForexBasicInfoToDomain,
 * resolved from its provider only when get() is called and never cached here.
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.fx;

import com.pelvonex.instrumentinfo.data.mapper.cfd.fx.content.MapCfdForexBasicInfoToDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCfdForexInfoToDomain_Factory implements Factory<MapCfdForexInfoToDomain> {
  private final Provider<MapCfdForexBasicInfoToDomain> cfdForexBasicInfoToDomainProvider;

  public MapCfdForexInfoToDomain_Factory(
      Provider<MapCfdForexBasicInfoToDomain> cfdForexBasicInfoToDomainProvider) {
    this.cfdForexBasicInfoToDomainProvider = cfdForexBasicInfoToDomainProvider;
  }

  @Override
  public MapCfdForexInfoToDomain get() {
    // Each call asks the provider again and wraps the result in a new mapper. If the provider
    // throws, no mapper is created.
    return newInstance(cfdForexBasicInfoToDomainProvider.get());
  }

  public static MapCfdForexInfoToDomain newInstance(
      MapCfdForexBasicInfoToDomain cfdForexBasicInfoToDomain) {
    return new MapCfdForexInfoToDomain(cfdForexBasicInfoToDomain);
  }
}

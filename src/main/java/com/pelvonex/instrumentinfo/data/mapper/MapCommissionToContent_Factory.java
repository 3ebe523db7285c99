/*
 * Builds MapCommissionToContent from a MapPriceToDomain and a MapDoubleToBusinessString, each
 * reached through a Provider. The constructor and the static create only store the two providers.
 * get resolves both on every call and passes them to newInstance in constructor order, price
 * mapper first.
 */
package com.pelvonex.instrumentinfo.data.mapper;

import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapCommissionToContent_Factory implements Factory<MapCommissionToContent> {
  private final Provider<MapPriceToDomain> priceDomainProvider;

  private final Provider<MapDoubleToBusinessString> stringProvider;

  public MapCommissionToContent_Factory(Provider<MapPriceToDomain> priceDomainProvider, Provider<MapDoubleToBusinessString> stringProvider) {
    this.priceDomainProvider = priceDomainProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MapCommissionToContent get() {
    // Both providers are read anew on each get, so any sharing between mappers is decided by how
    // those providers are bound.
    return newInstance(priceDomainProvider.get(), stringProvider.get());
  }

  public static MapCommissionToContent newInstance(MapPriceToDomain priceDomain,
      MapDoubleToBusinessString string) {
    return new MapCommissionToContent(priceDomain, string);
  }

  /**
   * Static equivalent of the constructor, returning a new factory over the same two providers.
   */
  public static MapCommissionToContent_Factory create(Provider<MapPriceToDomain> priceDomainProvider, Provider<MapDoubleToBusinessString> stringProvider) {
    return new MapCommissionToContent_Factory(priceDomainProvider, stringProvider);
  }
}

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
  private Provider<MapPriceToDomain> priceDomainProvider;

  private Provider<MapDoubleToBusinessString> stringProvider;

  @Override
  public MapCommissionToContent get() {
    return newInstance(priceDomainProvider.get(), stringProvider.get());
  }

  /**
   * Argument order follows the MapCommissionToContent constructor: the price mapper first, then
   * the string mapper.
   */
  public static MapCommissionToContent newInstance(MapPriceToDomain priceDomain,
      MapDoubleToBusinessString string) {
    return new MapCommissionToContent(priceDomain, string);
  }
}

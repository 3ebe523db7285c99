/*
 * Supplies MapPriceToDomain instances. Their only dependency, a MapDoubleToBusinessString, is
 * pulled from an injected provider when get() runs rather than when the factory is constructed.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapPriceToDomain_Factory implements Factory<MapPriceToDomain> {
  private final Provider<MapDoubleToBusinessString> mapDoubleToBusinessStringProvider;

  public MapPriceToDomain_Factory(
      Provider<MapDoubleToBusinessString> mapDoubleToBusinessStringProvider) {
    this.mapDoubleToBusinessStringProvider = mapDoubleToBusinessStringProvider;
  }

  @Override
  public MapPriceToDomain get() {
    // Each call builds a new MapPriceToDomain. Whatever the provider returns is passed straight to
    // the constructor without a check, so a null from the provider reaches the constructor as is.
    return newInstance(mapDoubleToBusinessStringProvider.get());
  }

  public static MapPriceToDomain newInstance(MapDoubleToBusinessString mapDoubleToBusinessString) {
    return new MapPriceToDomain(mapDoubleToBusinessString);
  }
}

package com.pelvonex.instrumentinfo.data.mapper.cfd.crt;

import com.pelvonex.instrumentinfo.data.mapper.cfd.crt.content.MapCfdCryptoBasicInfoToDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies MapCfdCryptoInfoToDomain from the crypto basic-info mapper alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapCfdCryptoInfoToDomain_Factory implements Factory<MapCfdCryptoInfoToDomain> {
  private final Provider<MapCfdCryptoBasicInfoToDomain> basicInfoProvider;

  public MapCfdCryptoInfoToDomain_Factory(
      Provider<MapCfdCryptoBasicInfoToDomain> basicInfoProvider) {
    this.basicInfoProvider = basicInfoProvider;
  }

  @Override
  public MapCfdCryptoInfoToDomain get() {
    // Resolved on every call. With no scope declared, two get() calls give two separate
    // MapCfdCryptoInfoToDomain objects.
    return newInstance(basicInfoProvider.get());
  }

  public static MapCfdCryptoInfoToDomain newInstance(MapCfdCryptoBasicInfoToDomain basicInfo) {
    return new MapCfdCryptoInfoToDomain(basicInfo);
  }
}

/*
 * Builds TrustedDeviceRepository objects from three dependencies: a trusted device data provider,
 * an ExceptionMapper and a GetTrustedDevicesCountMapper. The static create method and the
 * constructor both capture the three providers in that order; get then reads each provider once
 * per call and passes the values to newInstance, which calls the repository constructor in the
 * same order.
 */
package com.pelvonex.authentication.data.repository.trustedDevice;

import com.pelvonex.authentication.data.dataProvider.trustedDevice.ITrustedDeviceDataProvider;
import com.pelvonex.authentication.data.error.ExceptionMapper;
import com.pelvonex.authentication.data.mapper.trustedDevice.GetTrustedDevicesCountMapper;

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
public final class TrustedDeviceRepository_Factory implements Factory<TrustedDeviceRepository> {
  private Provider<ITrustedDeviceDataProvider> providerProvider;

  private Provider<ExceptionMapper> mapperProvider;

  private Provider<GetTrustedDevicesCountMapper> countMapperProvider;

  public TrustedDeviceRepository_Factory(Provider<ITrustedDeviceDataProvider> providerProvider,
      Provider<ExceptionMapper> mapperProvider,
      Provider<GetTrustedDevicesCountMapper> countMapperProvider) {
    this.providerProvider = providerProvider;
    this.mapperProvider = mapperProvider;
    this.countMapperProvider = countMapperProvider;
  }

  // Static alternative to the constructor that keeps the provider order unchanged; swapping the
  // two mapper providers would not compile since their types differ.
  public static TrustedDeviceRepository_Factory create(
      Provider<ITrustedDeviceDataProvider> providerProvider,
      Provider<ExceptionMapper> mapperProvider,
      Provider<GetTrustedDevicesCountMapper> countMapperProvider) {
    return new TrustedDeviceRepository_Factory(providerProvider, mapperProvider, countMapperProvider);
  }

  // Every call builds a new repository; the mappers are reused across calls only if their
  // providers return shared objects.
  @Override
  public TrustedDeviceRepository get() {
    return newInstance(providerProvider.get(), mapperProvider.get(), countMapperProvider.get());
  }

  public static TrustedDeviceRepository newInstance(ITrustedDeviceDataProvider provider,
      ExceptionMapper mapper, GetTrustedDevicesCountMapper countMapper) {
    return new TrustedDeviceRepository(provider, mapper, countMapper);
  }
}

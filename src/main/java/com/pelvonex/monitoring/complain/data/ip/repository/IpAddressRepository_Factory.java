/*
 * Creates IpAddressRepository objects from a single IIpAddressServiceProvider. get() fetches that
 * provider's current instance and passes it through newInstance to the constructor.
 */
package com.pelvonex.monitoring.complain.data.ip.repository;

import com.pelvonex.monitoring.complain.data.ip.provider.IIpAddressServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata describes the repository binding. get() itself returns a new
 * repository on every call, so any reuse depends on the component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpAddressRepository_Factory implements Factory<IpAddressRepository> {
  private Provider<IIpAddressServiceProvider> serviceProviderProvider;

  @Override
  public IpAddressRepository get() {
    return newInstance(serviceProviderProvider.get());
  }

  public static IpAddressRepository newInstance(IIpAddressServiceProvider serviceProvider) {
    return new IpAddressRepository(serviceProvider);
  }
}

/*
 * Supplies HomeDataProvider objects to Dagger from a provider of IHomeServiceProvider. get()
 * resolves the service provider and passes it through newInstance to the constructor, so the data
 * provider reaches its service only through that interface.
 */
package com.pelvonex.home.data.provider;

import com.pelvonex.home.data.service.IHomeServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeDataProvider_Factory implements Factory<HomeDataProvider> {
  private final Provider<IHomeServiceProvider> serviceProviderProvider;

  public HomeDataProvider_Factory(Provider<IHomeServiceProvider> serviceProviderProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
  }

  @Override
  public HomeDataProvider get() {
    // A new HomeDataProvider is built on each call, with the service provider looked up at call
    // time.
    return newInstance(serviceProviderProvider.get());
  }

  public static HomeDataProvider newInstance(IHomeServiceProvider serviceProvider) {
    return new HomeDataProvider(serviceProvider);
  }
}

/*
 * Dagger factory for GenerateProfileLinkDataProvider. create() wraps a service-provider supplier
 * in a new factory, and get() fetches the service provider at call time and builds a fresh data
 * provider with it via newInstance.
 */
package com.pelvonex.social.data.deeplink.dataprovider;

import com.pelvonex.social.data.service.ISocialServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GenerateProfileLinkDataProvider_Factory implements Factory<GenerateProfileLinkDataProvider> {
  private Provider<ISocialServiceProvider> serviceProvider;

  public GenerateProfileLinkDataProvider_Factory(Provider<ISocialServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Both the dependency lookup and the construction repeat on every call; this class does not
   * enforce the Singleton scope metadata above.
   */
  @Override
  public GenerateProfileLinkDataProvider get() {
    return newInstance(serviceProvider.get());
  }

  public static GenerateProfileLinkDataProvider_Factory create(Provider<ISocialServiceProvider> serviceProvider) {
    return new GenerateProfileLinkDataProvider_Factory(serviceProvider);
  }

  public static GenerateProfileLinkDataProvider newInstance(ISocialServiceProvider serviceProvider) {
    return new GenerateProfileLinkDataProvider(serviceProvider);
  }
}

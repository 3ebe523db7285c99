/*
 * Dagger factory for JoinCommunityDataProvider, with no scope recorded. create() and the
 * constructor store a service-provider supplier, and get() resolves it and builds a new data
 * provider through newInstance on every call.
 */
package com.pelvonex.social.data.joincommunity.dataprovider;

import com.pelvonex.social.data.service.ISocialServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JoinCommunityDataProvider_Factory implements Factory<JoinCommunityDataProvider> {
  private Provider<ISocialServiceProvider> serviceProvider;

  public JoinCommunityDataProvider_Factory(Provider<ISocialServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public JoinCommunityDataProvider get() {
    // The service provider is fetched here rather than at construction, so the supplier is only
    // consulted when an instance is requested.
    return newInstance(serviceProvider.get());
  }

  public static JoinCommunityDataProvider_Factory create(
      Provider<ISocialServiceProvider> serviceProvider) {
    return new JoinCommunityDataProvider_Factory(serviceProvider);
  }

  public static JoinCommunityDataProvider newInstance(ISocialServiceProvider serviceProvider) {
    return new JoinCommunityDataProvider(serviceProvider);
  }
}

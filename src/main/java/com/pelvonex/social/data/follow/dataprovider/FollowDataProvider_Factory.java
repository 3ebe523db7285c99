/*
 * Dagger factory for FollowDataProvider. get() takes an ISocialServiceProvider from the
 * serviceProvider field and hands it to newInstance, which constructs a new FollowDataProvider per
 * call.
 */
package com.pelvonex.social.data.follow.dataprovider;

import com.pelvonex.social.data.service.ISocialServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FollowDataProvider_Factory implements Factory<FollowDataProvider> {
  private Provider<ISocialServiceProvider> serviceProvider;

  @Override
  public FollowDataProvider get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Usable on its own to build the data provider directly from a service provider.
   */
  public static FollowDataProvider newInstance(ISocialServiceProvider serviceProvider) {
    return new FollowDataProvider(serviceProvider);
  }
}

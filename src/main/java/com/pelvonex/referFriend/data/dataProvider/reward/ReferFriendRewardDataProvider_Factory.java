/*
 * Builds ReferFriendRewardDataProvider objects for Dagger. get asks the service Provider and then
 * the reward request factory Provider for their values and forwards both to newInstance, which
 * calls the data provider's constructor.
 */
package com.pelvonex.referFriend.data.dataProvider.reward;

import com.pelvonex.referFriend.data.requestFactory.reward.IReferFriendRewardRequestFactory;
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferFriendRewardDataProvider_Factory implements Factory<
    ReferFriendRewardDataProvider> {
  private Provider<IReferFriendServiceProvider> serviceProvider;

  private Provider<IReferFriendRewardRequestFactory> requestFactoryProvider;

  @Override
  public ReferFriendRewardDataProvider get() {
    // The service provider is resolved before the request factory, and each call returns a freshly
    // constructed object.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static ReferFriendRewardDataProvider newInstance(
      IReferFriendServiceProvider serviceProvider,
      IReferFriendRewardRequestFactory requestFactory) {
    return new ReferFriendRewardDataProvider(serviceProvider, requestFactory);
  }
}

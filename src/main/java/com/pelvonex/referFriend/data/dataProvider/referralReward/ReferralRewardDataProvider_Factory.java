/*
 * Creates ReferralRewardDataProvider objects for Dagger by resolving a service provider and a
 * referral reward request factory in get and passing them to newInstance, which calls the data
 * provider's constructor.
 */
package com.pelvonex.referFriend.data.dataProvider.referralReward;

import com.pelvonex.referFriend.data.requestFactory.referralReward.IReferralRewardRequestFactory;
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralRewardDataProvider_Factory implements Factory<
    ReferralRewardDataProvider> {
  private Provider<IReferFriendServiceProvider> serviceProvider;

  private Provider<IReferralRewardRequestFactory> requestFactoryProvider;

  @Override
  public ReferralRewardDataProvider get() {
    // The service provider is resolved before the request factory, and each call returns a newly
    // constructed data provider.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static ReferralRewardDataProvider newInstance(
      IReferFriendServiceProvider serviceProvider,
      IReferralRewardRequestFactory requestFactory) {
    return new ReferralRewardDataProvider(serviceProvider, requestFactory);
  }
}

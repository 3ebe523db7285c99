/*
 * Dagger factory for ReferralRewardRequestFactory, a type without dependencies, so get() returns
 * newInstance(), a newly constructed object.
 */
package com.pelvonex.referFriend.data.requestFactory.referralReward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralRewardRequestFactory_Factory implements Factory<ReferralRewardRequestFactory> {
  // Creates a new object on each call; the factory caches nothing.
  @Override
  public ReferralRewardRequestFactory get() {
    return newInstance();
  }

  public static ReferralRewardRequestFactory newInstance() {
    return new ReferralRewardRequestFactory();
  }

  // INSTANCE exists once per class loader and is created lazily.
  private static final class InstanceHolder {
    private static final ReferralRewardRequestFactory_Factory INSTANCE = new ReferralRewardRequestFactory_Factory();
  }
}

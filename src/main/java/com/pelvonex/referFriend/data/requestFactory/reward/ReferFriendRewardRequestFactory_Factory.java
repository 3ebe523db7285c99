/*
 * Dagger factory for ReferFriendRewardRequestFactory; with nothing to inject, get() delegates to
 * newInstance and the default constructor.
 */
package com.pelvonex.referFriend.data.requestFactory.reward;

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
public final class ReferFriendRewardRequestFactory_Factory implements Factory<ReferFriendRewardRequestFactory> {
  @Override
  public ReferFriendRewardRequestFactory get() {
    return newInstance();
  }

  public static ReferFriendRewardRequestFactory newInstance() {
    return new ReferFriendRewardRequestFactory();
  }

  // Lazy holder idiom: INSTANCE is built only when this nested class is first touched, and at most
  // once per class loader.
  private static final class InstanceHolder {
    private static final ReferFriendRewardRequestFactory_Factory INSTANCE = new ReferFriendRewardRequestFactory_Factory();
  }
}

package com.pelvonex.referFriend.data.repository.reward;

import com.pelvonex.referFriend.data.dataProvider.reward.IReferFriendRewardDataProvider;
import com.pelvonex.referFriend.data.repository.ExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Generated factory for {@link ReferFriendRewardRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferFriendRewardRepository_Factory implements Factory<ReferFriendRewardRepository> {
  private Provider<IReferFriendRewardDataProvider> dataProvider;

  private Provider<ExceptionMapper> exceptionMapperProvider;

  @Override
  public ReferFriendRewardRepository get() {
    // The data provider is resolved before the exception mapper, and each call yields a new
    // repository.
    return newInstance(dataProvider.get(), exceptionMapperProvider.get());
  }

  // Direct construction path. Dependencies go unchanged to the repository constructor, in the same
  // order.
  public static ReferFriendRewardRepository newInstance(IReferFriendRewardDataProvider dataProvider,
      ExceptionMapper exceptionMapper) {
    return new ReferFriendRewardRepository(dataProvider, exceptionMapper);
  }
}

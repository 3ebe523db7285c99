/*
 * Supplies ReferFriendRewardRepository instances to Dagger. The two providers are set at
 * construction, either directly or through create(). Each get() call resolves them and passes the
 * results to newInstance, which invokes the repository constructor.
 */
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

  // Stores the providers without resolving them, so no dependency is looked up until get() runs.
  public ReferFriendRewardRepository_Factory(Provider<IReferFriendRewardDataProvider> dataProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.dataProvider = dataProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  // Static alternative to the constructor, taking the same arguments in the same order.
  public static ReferFriendRewardRepository_Factory create(
      Provider<IReferFriendRewardDataProvider> dataProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new ReferFriendRewardRepository_Factory(dataProvider, exceptionMapperProvider);
  }

  // Resolves the data provider first, then the exception mapper, and returns a new repository each
  // time.
  @Override
  public ReferFriendRewardRepository get() {
    return newInstance(dataProvider.get(), exceptionMapperProvider.get());
  }

  public static ReferFriendRewardRepository newInstance(IReferFriendRewardDataProvider dataProvider,
      ExceptionMapper exceptionMapper) {
    return new ReferFriendRewardRepository(dataProvider, exceptionMapper);
  }
}

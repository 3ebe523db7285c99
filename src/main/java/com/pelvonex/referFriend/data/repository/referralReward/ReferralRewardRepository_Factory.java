/*
 * Supplies ReferralRewardRepository instances to Dagger: get() resolves a reward data provider and
 * an exception mapper from its providers and passes them through newInstance to the repository
 * constructor.
 */
package com.pelvonex.referFriend.data.repository.referralReward;

import com.pelvonex.referFriend.data.dataProvider.referralReward.IReferralRewardDataProvider;
import com.pelvonex.referFriend.data.repository.ExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Generated factory for {@link ReferralRewardRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralRewardRepository_Factory implements Factory<ReferralRewardRepository> {
  private Provider<IReferralRewardDataProvider> dataProvider;

  private Provider<ExceptionMapper> exceptionMapperProvider;

  // Each call fetches both dependencies from their providers again and returns a new repository;
  // the factory caches no instance.
  @Override
  public ReferralRewardRepository get() {
    return newInstance(dataProvider.get(), exceptionMapperProvider.get());
  }

  public static ReferralRewardRepository newInstance(IReferralRewardDataProvider dataProvider,
      ExceptionMapper exceptionMapper) {
    return new ReferralRewardRepository(dataProvider, exceptionMapper);
  }
}

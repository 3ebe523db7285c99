/*
 * Supplies ReferralLinkRepository instances to Dagger by resolving a referral link data provider
 * and an exception mapper, then building the repository from them in newInstance.
 */
package com.pelvonex.referFriend.data.repository.referralLink;

import com.pelvonex.referFriend.data.dataProvider.refferalLink.IReferralLinkDataProvider;
import com.pelvonex.referFriend.data.repository.ExceptionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Generated factory for {@link ReferralLinkRepository}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralLinkRepository_Factory implements Factory<ReferralLinkRepository> {
  private Provider<IReferralLinkDataProvider> dataProvider;

  private Provider<ExceptionMapper> exceptionMapperProvider;

  @Override
  public ReferralLinkRepository get() {
    return newInstance(dataProvider.get(), exceptionMapperProvider.get());
  }

  // Static entry point for callers that already hold both dependencies; it skips the providers and
  // passes the arguments unchanged to the constructor.
  public static ReferralLinkRepository newInstance(IReferralLinkDataProvider dataProvider,
      ExceptionMapper exceptionMapper) {
    return new ReferralLinkRepository(dataProvider, exceptionMapper);
  }
}

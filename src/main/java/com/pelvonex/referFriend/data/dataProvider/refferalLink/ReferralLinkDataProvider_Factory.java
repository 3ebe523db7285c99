/*
 * Creates ReferralLinkDataProvider objects for Dagger. get resolves a service provider and a
 * referral link request factory from their Providers and hands them to newInstance, which calls
 * the data provider's constructor.
 */
package com.pelvonex.referFriend.data.dataProvider.refferalLink;

import com.pelvonex.referFriend.data.requestFactory.referralLink.IReferralLinkRequestFactory;
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralLinkDataProvider_Factory implements Factory<ReferralLinkDataProvider> {
  private Provider<IReferFriendServiceProvider> serviceProvider;

  private Provider<IReferralLinkRequestFactory> requestFactoryProvider;

  @Override
  public ReferralLinkDataProvider get() {
    // The left-to-right evaluation order resolves the service provider first, and each call
    // creates a new data provider.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static ReferralLinkDataProvider newInstance(IReferFriendServiceProvider serviceProvider,
      IReferralLinkRequestFactory requestFactory) {
    return new ReferralLinkDataProvider(serviceProvider, requestFactory);
  }
}

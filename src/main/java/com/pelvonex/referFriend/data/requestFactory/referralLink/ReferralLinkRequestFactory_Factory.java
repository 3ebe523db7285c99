/*
 * Dagger factory for ReferralLinkRequestFactory; it resolves nothing and builds each object
 * through the no-argument constructor in newInstance.
 */
package com.pelvonex.referFriend.data.requestFactory.referralLink;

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
public final class ReferralLinkRequestFactory_Factory implements Factory<ReferralLinkRequestFactory> {
  @Override
  public ReferralLinkRequestFactory get() {
    return newInstance();
  }

  public static ReferralLinkRequestFactory newInstance() {
    return new ReferralLinkRequestFactory();
  }

  // The JVM runs this class's static initializer once, on first use, so INSTANCE is a single
  // lazily created factory.
  private static final class InstanceHolder {
    private static final ReferralLinkRequestFactory_Factory INSTANCE = new ReferralLinkRequestFactory_Factory();
  }
}

/*
 * Implements the ISocialHistoryViewModelFactory interface nested in SocialHistoryViewModel by
 * passing create's investor id and analytics object unchanged to
 * SocialHistoryViewModel_Factory.get, which adds the provider-backed dependencies.
 */
package com.pelvonex.social.ui.profile.history;

import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SocialHistoryViewModel_ISocialHistoryViewModelFactory_Impl implements SocialHistoryViewModel.ISocialHistoryViewModelFactory {
  private final SocialHistoryViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can construct it.
   */
  SocialHistoryViewModel_ISocialHistoryViewModelFactory_Impl(
      SocialHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SocialHistoryViewModel create(long investorId,
      IProfileAnalytics socialProfileAnalytics) {
    return delegateFactory.get(investorId, socialProfileAnalytics);
  }
}

/*
 * Implements the view model's nested factory interface by forwarding the account id, the
 * link-availability flag and the analytics object to ShareProfileViewModel_Factory.get.
 */
package com.pelvonex.social.ui.profile.share;

import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ShareProfileViewModel_IShareProfileViewModelFactory_Impl implements ShareProfileViewModel.IShareProfileViewModelFactory {
  private ShareProfileViewModel_Factory delegateFactory;

  ShareProfileViewModel_IShareProfileViewModelFactory_Impl(
      ShareProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareProfileViewModel create(long socialAccountSID, boolean areLinksAvailable,
      IProfileAnalytics profileAnalytics) {
    // Adds no logic of its own. Each call returns a new view model from the delegate.
    return delegateFactory.get(socialAccountSID, areLinksAvailable, profileAnalytics);
  }
}

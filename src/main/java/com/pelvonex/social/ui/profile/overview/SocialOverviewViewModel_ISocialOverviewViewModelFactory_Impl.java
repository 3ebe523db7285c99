/*
 * Implements ISocialOverviewViewModelFactory by handing the investor id and analytics of each
 * create call to SocialOverviewViewModel_Factory.get through the delegateFactory field.
 */
package com.pelvonex.social.ui.profile.overview;

import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SocialOverviewViewModel_ISocialOverviewViewModelFactory_Impl implements SocialOverviewViewModel.ISocialOverviewViewModelFactory {
  private SocialOverviewViewModel_Factory delegateFactory;

  @Override
  public SocialOverviewViewModel create(long investorId, IProfileAnalytics analytics) {
    return delegateFactory.get(investorId, analytics);
  }
}

/*
 * Implements ISocialPortfolioViewModelFactory by forwarding each create call, with its investor id
 * and analytics, to the SocialPortfolioViewModel_Factory given to the constructor, whose get adds
 * the injected dependencies.
 */
package com.pelvonex.social.ui.profile.portfolio;

import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SocialPortfolioViewModel_ISocialPortfolioViewModelFactory_Impl implements SocialPortfolioViewModel.ISocialPortfolioViewModelFactory {
  private SocialPortfolioViewModel_Factory delegateFactory;

  public SocialPortfolioViewModel_ISocialPortfolioViewModelFactory_Impl(
      SocialPortfolioViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SocialPortfolioViewModel create(long investorId, IProfileAnalytics analytics) {
    return delegateFactory.get(investorId, analytics);
  }
}

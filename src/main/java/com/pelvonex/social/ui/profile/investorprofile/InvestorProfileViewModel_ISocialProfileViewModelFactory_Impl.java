/*
 * Fulfils InvestorProfileViewModel.ISocialProfileViewModelFactory by passing the investor id
 * straight to InvestorProfileViewModel_Factory.get, which supplies the other dependencies.
 */
package com.pelvonex.social.ui.profile.investorprofile;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InvestorProfileViewModel_ISocialProfileViewModelFactory_Impl implements InvestorProfileViewModel.ISocialProfileViewModelFactory {
  private final InvestorProfileViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build it around its delegate.
   */
  InvestorProfileViewModel_ISocialProfileViewModelFactory_Impl(
      InvestorProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvestorProfileViewModel create(long investorId) {
    return delegateFactory.get(investorId);
  }
}

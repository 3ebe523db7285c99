/*
 * Implements JoinCommunityViewModel.IJoinCommunityViewModelFactory by forwarding
 * create(SocialEntry) to JoinCommunityViewModel_Factory.get. Callers pass only the entry, and the
 * delegate supplies every injected dependency, so each create call returns a new view model.
 */
package com.pelvonex.social.ui.joincommunity;

import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JoinCommunityViewModel_IJoinCommunityViewModelFactory_Impl implements JoinCommunityViewModel.IJoinCommunityViewModelFactory {
  private JoinCommunityViewModel_Factory delegateFactory;

  public JoinCommunityViewModel_IJoinCommunityViewModelFactory_Impl(JoinCommunityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JoinCommunityViewModel create(SocialEntry socialEntry) {
    return delegateFactory.get(socialEntry);
  }
}

/*
 * Implements SocialProxyViewModel's nested factory interface by passing the SocialEntry to
 * SocialProxyViewModel_Factory.get.
 */
package com.pelvonex.social.ui.proxy;

import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SocialProxyViewModel_ISocialProxyViewModelFactory_Impl implements SocialProxyViewModel.ISocialProxyViewModelFactory {
  private SocialProxyViewModel_Factory delegateFactory;

  SocialProxyViewModel_ISocialProxyViewModelFactory_Impl(
      SocialProxyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SocialProxyViewModel create(SocialEntry socialEntry) {
    // No checks or caching: each call returns whatever new view model the delegate builds.
    return delegateFactory.get(socialEntry);
  }
}

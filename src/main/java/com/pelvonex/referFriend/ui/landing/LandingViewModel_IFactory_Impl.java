/*
 * Adapts LandingViewModel_Factory to the LandingViewModel.IFactory interface that LandingFragment
 * receives.
 */
package com.pelvonex.referFriend.ui.landing;

import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendDirections;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingViewModel_IFactory_Impl implements LandingViewModel.IFactory {
  private final LandingViewModel_Factory delegateFactory;

  LandingViewModel_IFactory_Impl(LandingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LandingViewModel create(ReferFriendDirections navDirections) {
    // No caching here: each create call returns a fresh view model built from these directions.
    return delegateFactory.createViewModel(navDirections);
  }
}

/*
 * Implements the view model's Factory interface by forwarding create to
 * CountryConfirmationViewModel_Factory.get. The caller's CountryItem reaches the view model
 * unchanged, while every other dependency comes from that factory's providers.
 */
package com.pelvonex.registration.country.ui.confirm;

import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CountryConfirmationViewModel_Factory_Impl implements CountryConfirmationViewModel.Factory {
  private final CountryConfirmationViewModel_Factory delegateFactory;

  CountryConfirmationViewModel_Factory_Impl(
      CountryConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CountryConfirmationViewModel create(CountryItem countryItem) {
    return delegateFactory.get(countryItem);
  }
}

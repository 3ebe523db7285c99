/*
 * Implements the view model's Factory interface by forwarding create to
 * CountrySelectViewModel_Factory.get. The caller's CountryItem passes through unchanged, and the
 * logger, dispatcher provider and country source come from that factory's providers.
 */
package com.pelvonex.registration.country.ui.select;

import com.pelvonex.onboardingCommon.components.countrySelector.CountryItem;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CountrySelectViewModel_Factory_Impl implements CountrySelectViewModel.Factory {
  private final CountrySelectViewModel_Factory delegateFactory;

  CountrySelectViewModel_Factory_Impl(CountrySelectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CountrySelectViewModel create(CountryItem countryItem) {
    return delegateFactory.get(countryItem);
  }
}

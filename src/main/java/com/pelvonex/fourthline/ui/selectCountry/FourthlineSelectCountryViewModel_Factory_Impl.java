/*
 * Implements the view model's Factory interface by forwarding create(personalData) to
 * FourthlineSelectCountryViewModel_Factory.get, which adds the provider-held dependencies.
 */
package com.pelvonex.fourthline.ui.selectCountry;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FourthlineSelectCountryViewModel_Factory_Impl implements FourthlineSelectCountryViewModel.Factory {
  private final FourthlineSelectCountryViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build it around a delegate.
   */
  FourthlineSelectCountryViewModel_Factory_Impl(
      FourthlineSelectCountryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FourthlineSelectCountryViewModel create(FourthlinePersonalData personalData) {
    return delegateFactory.get(personalData);
  }
}

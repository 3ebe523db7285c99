/*
 * Adapts the delegate factory to the view model's Factory interface, so code that holds only that
 * interface can create the view model from personal data. create passes the data straight to the
 * delegate's get.
 */
package com.pelvonex.fourthline.ui.editAddress;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FourthlineEditAddressViewModel_Factory_Impl implements FourthlineEditAddressViewModel.Factory {
  private FourthlineEditAddressViewModel_Factory delegateFactory;

  FourthlineEditAddressViewModel_Factory_Impl(
      FourthlineEditAddressViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FourthlineEditAddressViewModel create(FourthlinePersonalData personalData) {
    return delegateFactory.get(personalData);
  }
}

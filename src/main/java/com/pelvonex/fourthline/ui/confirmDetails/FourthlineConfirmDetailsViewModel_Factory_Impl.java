/*
 * Adapts FourthlineConfirmDetailsViewModel_Factory to the view model's Factory interface. Callers
 * supply only the FourthlinePersonalData, and the delegate adds the logger, dispatcher provider
 * and use case.
 */
package com.pelvonex.fourthline.ui.confirmDetails;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FourthlineConfirmDetailsViewModel_Factory_Impl implements FourthlineConfirmDetailsViewModel.Factory {
  private FourthlineConfirmDetailsViewModel_Factory delegateFactory;

  FourthlineConfirmDetailsViewModel_Factory_Impl(
      FourthlineConfirmDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FourthlineConfirmDetailsViewModel create(FourthlinePersonalData personalData) {
    return delegateFactory.get(personalData);
  }
}

package com.pelvonex.fourthline.ui.editPersonalData;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FourthlineEditPersonalDataViewModel_Factory_Impl implements FourthlineEditPersonalDataViewModel.Factory {
  private FourthlineEditPersonalDataViewModel_Factory delegateFactory;

  // Implements the view model's Factory by delegating, so every create call returns a separate
  // view model.
  @Override
  public FourthlineEditPersonalDataViewModel create(FourthlinePersonalData personalData) {
    return delegateFactory.get(personalData);
  }
}

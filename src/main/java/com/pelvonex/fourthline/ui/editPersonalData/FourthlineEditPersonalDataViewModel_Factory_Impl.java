/*
 * Adapts the delegate factory to the view model's Factory interface, so callers can create the
 * view model from personal data alone. A static create wraps a new adapter in an InstanceFactory,
 * which gives the dependency graph a Provider that always returns that same adapter.
 */
package com.pelvonex.fourthline.ui.editPersonalData;

import com.pelvonex.fourthline.domain.model.FourthlinePersonalData;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FourthlineEditPersonalDataViewModel_Factory_Impl implements FourthlineEditPersonalDataViewModel.Factory {
  private final FourthlineEditPersonalDataViewModel_Factory delegateFactory;

  FourthlineEditPersonalDataViewModel_Factory_Impl(
      FourthlineEditPersonalDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FourthlineEditPersonalDataViewModel create(FourthlinePersonalData personalData) {
    return delegateFactory.get(personalData);
  }

  // This static create shares its name with the instance method but returns a Provider of the
  // Factory rather than a view model.
  public static Provider<FourthlineEditPersonalDataViewModel.Factory> create(
      FourthlineEditPersonalDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FourthlineEditPersonalDataViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts BeneficiariesIntroViewModel_Factory to the view model's IFactory interface. create
 * forwards the caller's setup mode to the delegate's get, which supplies the remaining injected
 * dependencies.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro;

import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BeneficiariesIntroViewModel_IFactory_Impl implements BeneficiariesIntroViewModel.IFactory {
  private BeneficiariesIntroViewModel_Factory delegateFactory;

  BeneficiariesIntroViewModel_IFactory_Impl(BeneficiariesIntroViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BeneficiariesIntroViewModel create(BeneficiariesSetupMode setupMode) {
    return delegateFactory.get(setupMode);
  }
}

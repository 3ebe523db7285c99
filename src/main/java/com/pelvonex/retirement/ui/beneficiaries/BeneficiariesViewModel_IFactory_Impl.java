/*
 * Adapts BeneficiariesViewModel_Factory to the view model's IFactory interface. create forwards
 * the setup mode unchanged to the delegate's get, which supplies the remaining dependencies.
 */
package com.pelvonex.retirement.ui.beneficiaries;

import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BeneficiariesViewModel_IFactory_Impl implements BeneficiariesViewModel.IFactory {
  private final BeneficiariesViewModel_Factory delegateFactory;

  BeneficiariesViewModel_IFactory_Impl(BeneficiariesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BeneficiariesViewModel create(BeneficiariesSetupMode mode) {
    return delegateFactory.get(mode);
  }
}

/*
 * Adapts BeneficiariesAllocationViewModel_Factory to the view model's IFactory interface. create
 * forwards the beneficiary array, selected index, setup mode and account type unchanged and in the
 * same order to the delegate's get, which adds the injected dependencies.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation;

import com.pelvonex.retirement.domain.model.beneficiaries.BeneficiariesSetupMode;
import com.pelvonex.retirement.ui.beneficiaries.BeneficiaryWithTimestamp;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BeneficiariesAllocationViewModel_IFactory_Impl implements BeneficiariesAllocationViewModel.IFactory {
  // Set once through the package-private constructor, so only code in this package can build the
  // adapter.
  private BeneficiariesAllocationViewModel_Factory delegateFactory;

  BeneficiariesAllocationViewModel_IFactory_Impl(
      BeneficiariesAllocationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BeneficiariesAllocationViewModel create(
      BeneficiaryWithTimestamp[] timestampedBeneficiaries, int selectedBeneficiaryIndex,
      BeneficiariesSetupMode mode, RetirementAccountType accountType) {
    return delegateFactory.get(timestampedBeneficiaries, selectedBeneficiaryIndex, mode, accountType);
  }
}

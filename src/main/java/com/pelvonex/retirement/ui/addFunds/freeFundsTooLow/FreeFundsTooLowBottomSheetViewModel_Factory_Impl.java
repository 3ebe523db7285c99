/*
 * Implements the view model's nested Factory interface by forwarding create to the delegate's get
 * with the same account type. Callers that hold only the interface still reach the provider-backed
 * construction.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow;

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FreeFundsTooLowBottomSheetViewModel_Factory_Impl implements FreeFundsTooLowBottomSheetViewModel.Factory {
  private final FreeFundsTooLowBottomSheetViewModel_Factory delegateFactory;

  FreeFundsTooLowBottomSheetViewModel_Factory_Impl(
      FreeFundsTooLowBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FreeFundsTooLowBottomSheetViewModel create(RetirementAccountType accountType) {
    return delegateFactory.get(accountType);
  }
}

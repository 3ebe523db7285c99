/*
 * Adapts DeleteBeneficiaryViewModel_Factory to the view model's Factory interface, so create(num,
 * bool) passes num as the beneficiary index and bool as withConjuring to the delegate's get.
 */
package com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteBeneficiaryViewModel_Factory_Impl implements DeleteBeneficiaryViewModel.Factory {
  private DeleteBeneficiaryViewModel_Factory delegateFactory;

  DeleteBeneficiaryViewModel_Factory_Impl(DeleteBeneficiaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteBeneficiaryViewModel create(int num, boolean bool) {
    return delegateFactory.get(num, bool);
  }
}

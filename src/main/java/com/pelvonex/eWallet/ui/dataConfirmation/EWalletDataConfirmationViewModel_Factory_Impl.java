/*
 * Adapts the view model's Factory interface to the delegate factory. create forwards the error
 * details to delegateFactory.get, which resolves the other dependencies and constructs the view
 * model.
 */
package com.pelvonex.eWallet.ui.dataConfirmation;

import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EWalletDataConfirmationViewModel_Factory_Impl implements EWalletDataConfirmationViewModel.Factory {
  private final EWalletDataConfirmationViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build the adapter.
   */
  EWalletDataConfirmationViewModel_Factory_Impl(
      EWalletDataConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EWalletDataConfirmationViewModel create(OnboardingStartErrorDetails errorDetails) {
    return delegateFactory.get(errorDetails);
  }
}

/*
 * Implements VerificationCodeViewModel.IFactory by passing each create call to a
 * VerificationCodeViewModel_Factory, which joins the given values with injected dependencies.
 */
package com.pelvonex.withdrawals.ui.verificationCode;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VerificationCodeViewModel_IFactory_Impl implements VerificationCodeViewModel.IFactory {
  private final VerificationCodeViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build one and choose its delegate.
   */
  VerificationCodeViewModel_IFactory_Impl(VerificationCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationCodeViewModel create(VerificationCodeValues values) {
    // Each call returns a new view model, since get builds one per call.
    return delegateFactory.get(values);
  }
}

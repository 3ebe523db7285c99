/*
 * Supplies ValidateWithdrawalInput objects on request: get() forwards to the static newInstance(),
 * which calls the no-argument constructor, so each call returns a separate instance and nothing is
 * shared between calls.
 */
package com.pelvonex.retirement.ui.payout.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateWithdrawalInput_Factory implements Factory<ValidateWithdrawalInput> {
  @Override
  public ValidateWithdrawalInput get() {
    return newInstance();
  }

  public static ValidateWithdrawalInput newInstance() {
    return new ValidateWithdrawalInput();
  }

  private static final class InstanceHolder {
    private static final ValidateWithdrawalInput_Factory INSTANCE = new ValidateWithdrawalInput_Factory();
  }
}

/*
 * A Dagger factory for ValidateFxAmount, which needs no dependencies, so get simply returns the
 * result of newInstance, a new object on each call.
 */
package com.pelvonex.eWallet.domain.usecase.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateFxAmount_Factory implements Factory<ValidateFxAmount> {
  @Override
  public ValidateFxAmount get() {
    return newInstance();
  }

  public static ValidateFxAmount newInstance() {
    return new ValidateFxAmount();
  }

  /**
   * Holds one stateless factory, created when the holder class is first accessed.
   */
  private static final class InstanceHolder {
    private static final ValidateFxAmount_Factory INSTANCE = new ValidateFxAmount_Factory();
  }
}

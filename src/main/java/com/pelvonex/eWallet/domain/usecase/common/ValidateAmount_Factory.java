/*
 * A Dagger factory for ValidateAmount, which takes no dependencies. get just delegates to
 * newInstance, so each call returns a newly constructed object.
 */
package com.pelvonex.eWallet.domain.usecase.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateAmount_Factory implements Factory<ValidateAmount> {
  @Override
  public ValidateAmount get() {
    return newInstance();
  }

  public static ValidateAmount newInstance() {
    return new ValidateAmount();
  }

  /**
   * Holds a single stateless factory, created the first time the holder class is accessed.
   */
  private static final class InstanceHolder {
    private static final ValidateAmount_Factory INSTANCE = new ValidateAmount_Factory();
  }
}

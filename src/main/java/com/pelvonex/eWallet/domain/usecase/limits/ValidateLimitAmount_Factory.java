/*
 * A Dagger factory for ValidateLimitAmount with no dependencies. get forwards to newInstance, and
 * every call constructs a separate ValidateLimitAmount.
 */
package com.pelvonex.eWallet.domain.usecase.limits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateLimitAmount_Factory implements Factory<ValidateLimitAmount> {
  @Override
  public ValidateLimitAmount get() {
    return newInstance();
  }

  public static ValidateLimitAmount newInstance() {
    return new ValidateLimitAmount();
  }

  /**
   * Keeps a single shared factory, built lazily on first access to the holder class.
   */
  private static final class InstanceHolder {
    private static final ValidateLimitAmount_Factory INSTANCE = new ValidateLimitAmount_Factory();
  }
}

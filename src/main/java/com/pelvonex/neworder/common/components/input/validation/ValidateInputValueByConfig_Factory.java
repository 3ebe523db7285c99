/*
 * Dagger factory for ValidateInputValueByConfig, whose constructor takes no arguments, so get()
 * needs no providers and returns a new validator from newInstance on each call.
 */
package com.pelvonex.neworder.common.components.input.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateInputValueByConfig_Factory implements Factory<ValidateInputValueByConfig> {
  @Override
  public ValidateInputValueByConfig get() {
    return newInstance();
  }

  public static ValidateInputValueByConfig newInstance() {
    return new ValidateInputValueByConfig();
  }

  private static final class InstanceHolder {
    private static final ValidateInputValueByConfig_Factory INSTANCE = new ValidateInputValueByConfig_Factory();
  }
}

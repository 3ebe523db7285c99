/*
 * Makes ValidateField objects, which take no dependencies, so get() and newInstance() just call
 * the no-argument constructor and return a new one each time.
 */
package com.pelvonex.activation.personal.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateField_Factory implements Factory<ValidateField> {
  @Override
  public ValidateField get() {
    return newInstance();
  }

  public static ValidateField newInstance() {
    return new ValidateField();
  }

  private static final class InstanceHolder {
    private static final ValidateField_Factory INSTANCE = new ValidateField_Factory();
  }
}

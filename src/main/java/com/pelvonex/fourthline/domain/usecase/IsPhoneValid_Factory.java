/*
 * Supplies IsPhoneValid instances; the use case has no dependencies, so get() and newInstance()
 * call its no-arg constructor.
 */
package com.pelvonex.fourthline.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsPhoneValid_Factory implements Factory<IsPhoneValid> {
  @Override
  public IsPhoneValid get() {
    return newInstance();
  }

  public static IsPhoneValid newInstance() {
    return new IsPhoneValid();
  }

  /**
   * Nested holder whose static field is created once, when the JVM first initializes this class.
   */
  private static final class InstanceHolder {
    private static final IsPhoneValid_Factory INSTANCE = new IsPhoneValid_Factory();
  }
}

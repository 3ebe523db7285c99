/*
 * Supplies VerificationCodeViewMapper objects for injection. Both get and newInstance build a new
 * mapper on every call, and the mapper needs no arguments.
 */
package com.pelvonex.withdrawals.ui.verificationCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationCodeViewMapper_Factory implements Factory<VerificationCodeViewMapper> {
  @Override
  public VerificationCodeViewMapper get() {
    return newInstance();
  }

  public static VerificationCodeViewMapper newInstance() {
    return new VerificationCodeViewMapper();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the shared factory is created when InstanceHolder is first initialized, and
     * JVM class initialization makes that happen once across threads.
     */
    private static final VerificationCodeViewMapper_Factory INSTANCE = new VerificationCodeViewMapper_Factory();
  }
}

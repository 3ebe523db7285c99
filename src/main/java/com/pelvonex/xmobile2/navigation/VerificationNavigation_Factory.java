/*
 * Supplies VerificationNavigation objects, which need no dependencies; get() forwards to
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.xmobile2.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationNavigation_Factory implements Factory<VerificationNavigation> {
  @Override
  public VerificationNavigation get() {
    // Every call produces a separate VerificationNavigation, because the factory keeps nothing
    // between calls.
    return newInstance();
  }

  public static VerificationNavigation newInstance() {
    return new VerificationNavigation();
  }

  private static final class InstanceHolder {
    private static final VerificationNavigation_Factory INSTANCE = new VerificationNavigation_Factory();
  }
}

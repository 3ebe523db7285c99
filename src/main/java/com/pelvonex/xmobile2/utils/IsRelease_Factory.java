/*
 * Supplies IsRelease objects without any dependencies. get forwards to newInstance, which runs the
 * no-argument constructor and returns a new object per call.
 */
package com.pelvonex.xmobile2.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsRelease_Factory implements Factory<IsRelease> {
  @Override
  public IsRelease get() {
    return newInstance();
  }

  public static IsRelease newInstance() {
    return new IsRelease();
  }

  // The holder class defers creating the shared factory until first access, relying on JVM class
  // initialisation for thread-safe one-time setup.
  private static final class InstanceHolder {
    private static final IsRelease_Factory INSTANCE = new IsRelease_Factory();
  }
}

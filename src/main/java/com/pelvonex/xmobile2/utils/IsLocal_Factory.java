/*
 * Supplies IsLocal objects, which need no dependencies. get and newInstance both call the
 * no-argument constructor, so each call returns a new object.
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
public final class IsLocal_Factory implements Factory<IsLocal> {
  @Override
  public IsLocal get() {
    return newInstance();
  }

  public static IsLocal newInstance() {
    return new IsLocal();
  }

  // Nested holder so that the JVM creates the one shared factory instance only when the holder is
  // first touched.
  private static final class InstanceHolder {
    private static final IsLocal_Factory INSTANCE = new IsLocal_Factory();
  }
}

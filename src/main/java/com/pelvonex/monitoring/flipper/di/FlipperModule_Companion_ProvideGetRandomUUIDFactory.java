/*
 * Provides a Function0<String> taken from FlipperModule.Companion.provideGetRandomUUID. It has no
 * dependencies, so get() simply delegates to the static method.
 */
package com.pelvonex.monitoring.flipper.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlipperModule_Companion_ProvideGetRandomUUIDFactory implements Factory<Function0<String>> {
  @Override
  public Function0<String> get() {
    return provideGetRandomUUID();
  }

  public static Function0<String> provideGetRandomUUID() {
    // The function itself is returned, not a string; each string comes from invoking it later. A
    // null function causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FlipperModule.Companion.provideGetRandomUUID());
  }

  private static final class InstanceHolder {
    private static final FlipperModule_Companion_ProvideGetRandomUUIDFactory INSTANCE = new FlipperModule_Companion_ProvideGetRandomUUIDFactory();
  }
}

/*
 * Dagger factory for the Boolean key-set entry of DemoRegistrationViewModel. Both get() and the
 * static provide() defer to KeyModule.provide(), so every call yields true, which get() boxes.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DemoRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DemoRegistrationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder class: the JVM creates INSTANCE only when this nested class is first used. This gives
     * one shared, lazily built factory without explicit locking.
     */
    private static final DemoRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemoRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the key-set entry of PendingOrdersViewModel. provide delegates to
 * KeyModule.provide, which returns true, and get autoboxes that value, so every call yields
 * Boolean.TRUE.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders;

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
public final class PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PendingOrdersViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder class only on first access, making INSTANCE a single lazily
  // created factory without explicit locking.
  private static final class InstanceHolder {
    private static final PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

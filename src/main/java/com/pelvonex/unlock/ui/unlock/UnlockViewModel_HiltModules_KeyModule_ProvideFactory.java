/*
 * Exposes the key-set entry for UnlockViewModel as a Factory<Boolean>. get() boxes provideKey,
 * which returns KeyModule.provide and so is always true. The entry only marks the class as present
 * in the key set.
 */
package com.pelvonex.unlock.ui.unlock;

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
    "KotlinInternal"
})
public final class UnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return UnlockViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy class initialization builds this single instance on first access of the holder, with no
  // explicit synchronization.
  private static final class InstanceHolder {
    private static final UnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

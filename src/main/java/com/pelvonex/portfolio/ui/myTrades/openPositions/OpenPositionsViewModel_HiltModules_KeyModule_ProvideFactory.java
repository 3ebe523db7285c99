/*
 * Exposes the KeyModule entry for OpenPositionsViewModel as a Dagger Factory of Boolean: get and
 * the static provideKey both forward to KeyModule.provide, so every call yields true and the
 * factory holds no state.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenPositionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide.
    return provideKey();
  }

  public static boolean provideKey() {
    return OpenPositionsViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the single factory is built by the JVM on first use of this nested class, with no
  // explicit locking.
  private static final class InstanceHolder {
    private static final OpenPositionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenPositionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

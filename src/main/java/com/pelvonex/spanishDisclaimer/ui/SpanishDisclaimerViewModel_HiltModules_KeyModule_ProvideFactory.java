/*
 * Dagger factory for KeyModule's key-set entry. get() and the static provide() both delegate to
 * KeyModule.provide(), which always returns true, so get() autoboxes that to Boolean.TRUE.
 */
package com.pelvonex.spanishDisclaimer.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpanishDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SpanishDisclaimerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created lazily.
   */
  private static final class InstanceHolder {
    private static final SpanishDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpanishDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

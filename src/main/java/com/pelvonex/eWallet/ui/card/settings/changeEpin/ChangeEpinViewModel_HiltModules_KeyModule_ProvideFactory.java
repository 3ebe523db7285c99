/*
 * Returns the flag that lists ChangeEpinViewModel in Hilt's view-model key set: get() boxes the
 * true returned by ChangeEpinViewModel_HiltModules.KeyModule.provide(), reached through the static
 * provide(), which callers can use without an instance.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeEpinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ChangeEpinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChangeEpinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeEpinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

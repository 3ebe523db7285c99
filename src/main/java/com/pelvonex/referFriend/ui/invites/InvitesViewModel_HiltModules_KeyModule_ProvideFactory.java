/*
 * Dagger factory for KeyModule.provide, whose true value marks InvitesViewModel in Hilt's
 * view-model key set. get() boxes the result of provideKey, which just calls provide, so every
 * call yields true.
 */
package com.pelvonex.referFriend.ui.invites;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InvitesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return InvitesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InvitesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

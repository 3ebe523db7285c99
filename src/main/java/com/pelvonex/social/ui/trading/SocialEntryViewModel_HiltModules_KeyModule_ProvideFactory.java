/*
 * Dagger factory for the key-set entry that marks SocialEntryViewModel as a class Hilt creates.
 * get boxes the boolean from KeyModule.provide, which returns true. InstanceHolder keeps a single
 * factory, built when the holder class is first loaded.
 */
package com.pelvonex.social.ui.trading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SocialEntryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SocialEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the key-set entry that marks TopInvestorsViewModel as a class Hilt creates.
 * get boxes the boolean from KeyModule.provide, which returns true. InstanceHolder keeps one
 * shared factory, built when the holder class is first loaded.
 */
package com.pelvonex.social.ui.topinvestors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopInvestorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return TopInvestorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TopInvestorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopInvestorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

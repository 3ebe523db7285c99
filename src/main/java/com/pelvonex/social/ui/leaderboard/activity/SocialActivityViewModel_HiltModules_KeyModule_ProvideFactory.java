/*
 * Exposes KeyModule's boolean through the Dagger Factory interface, so the component reads this
 * key-set entry the same way it reads other bindings.
 */
package com.pelvonex.social.ui.leaderboard.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Static delegate to the module; get boxes the primitive it returns into a Boolean.
    return SocialActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SocialActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

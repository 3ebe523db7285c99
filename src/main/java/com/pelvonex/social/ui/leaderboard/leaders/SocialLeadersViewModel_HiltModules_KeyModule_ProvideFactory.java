/*
 * Exposes KeyModule's boolean as a Dagger Factory, so the component reads this key-set entry the
 * same way as its other bindings.
 */
package com.pelvonex.social.ui.leaderboard.leaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialLeadersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Static delegate to the module; get boxes this primitive into a Boolean.
    return SocialLeadersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SocialLeadersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialLeadersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

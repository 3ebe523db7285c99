/*
 * Lets the component read KeyModule's key-set entry through the Dagger Factory interface, like its
 * other bindings.
 */
package com.pelvonex.social.ui.leaderboard.following;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialFollowingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Static delegate to the module; get boxes the result into a Boolean.
    return SocialFollowingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SocialFollowingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialFollowingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

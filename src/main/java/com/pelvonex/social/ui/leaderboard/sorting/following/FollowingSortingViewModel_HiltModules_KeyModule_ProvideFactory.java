/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>; get boxes the result of the static
 * provide, which forwards to KeyModule and always yields true, marking FollowingSortingViewModel
 * in Hilt's view-model key set.
 */
package com.pelvonex.social.ui.leaderboard.sorting.following;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowingSortingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FollowingSortingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FollowingSortingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingSortingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>; get boxes the result of the static
 * provide, which forwards to KeyModule and always yields true, marking LeadersSortingViewModel in
 * Hilt's view-model key set.
 */
package com.pelvonex.social.ui.leaderboard.sorting.leaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeadersSortingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LeadersSortingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LeadersSortingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeadersSortingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

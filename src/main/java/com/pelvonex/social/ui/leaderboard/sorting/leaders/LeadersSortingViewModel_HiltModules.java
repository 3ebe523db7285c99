package com.pelvonex.social.ui.leaderboard.sorting.leaders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LeadersSortingViewModel.class
)
public final class LeadersSortingViewModel_HiltModules {
  /**
   * Contributes no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. Consumers rely only on this binding existing.
     */
    public static boolean provide() {
      return true;
    }
  }
}

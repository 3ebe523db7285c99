package com.pelvonex.social.ui.leaderboard.sorting.following;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FollowingSortingViewModel.class
)
public final class FollowingSortingViewModel_HiltModules {
  /**
   * Declares no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. Only the presence of this binding carries meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.pelvonex.social.ui.leaderboard.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for SocialActivityViewModel. BindsModule is empty and installed in
 * ViewModelComponent, while KeyModule is installed app-wide.
 */
@OriginatingElement(
    topLevelClass = SocialActivityViewModel.class
)
public final class SocialActivityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

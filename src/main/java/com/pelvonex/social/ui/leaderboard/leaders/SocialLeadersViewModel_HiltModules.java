package com.pelvonex.social.ui.leaderboard.leaders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for SocialLeadersViewModel. BindsModule is empty and installed in
 * ViewModelComponent, while KeyModule is installed app-wide.
 */
@OriginatingElement(
    topLevelClass = SocialLeadersViewModel.class
)
public final class SocialLeadersViewModel_HiltModules {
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

package com.pelvonex.social.ui.leaderboard.leaders.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for SearchInvestorsViewModel. BindsModule is empty and installed in
 * ViewModelComponent, while KeyModule is installed app-wide.
 */
@OriginatingElement(
    topLevelClass = SearchInvestorsViewModel.class
)
public final class SearchInvestorsViewModel_HiltModules {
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

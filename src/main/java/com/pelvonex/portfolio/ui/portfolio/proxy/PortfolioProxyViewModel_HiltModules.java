package com.pelvonex.portfolio.ui.portfolio.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PortfolioProxyViewModel.class
)
public final class PortfolioProxyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true, so the bound value never differs between instances.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}

package com.pelvonex.spanishDisclaimer.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SpanishDisclaimerViewModel.class
)
public final class SpanishDisclaimerViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  /**
   * provide always returns true, so the bound value carries nothing beyond its presence.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

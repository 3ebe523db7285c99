package com.pelvonex.more.ui.intelligentbutton;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = IntelligentButtonViewModel.class
)
public final class IntelligentButtonViewModel_HiltModules {
  /**
   * Empty module that only places the ViewModel in the ViewModel component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true. Only the binding's existence counts.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}

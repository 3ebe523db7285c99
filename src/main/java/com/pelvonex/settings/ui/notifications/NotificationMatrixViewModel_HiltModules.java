package com.pelvonex.settings.ui.notifications;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationMatrixViewModel.class
)
public final class NotificationMatrixViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, but it declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, whatever the caller. Only the module's presence in
     * ActivityRetainedComponent carries meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}

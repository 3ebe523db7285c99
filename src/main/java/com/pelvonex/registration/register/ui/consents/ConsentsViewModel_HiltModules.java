package com.pelvonex.registration.register.ui.consents;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConsentsViewModel.class
)
public final class ConsentsViewModel_HiltModules {
  /**
   * Empty; it only marks ViewModelComponent as the place for ConsentsViewModel bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constant matters less than the binding's presence in ActivityRetainedComponent.
     */
    public static boolean provide() {
      return true;
    }
  }
}

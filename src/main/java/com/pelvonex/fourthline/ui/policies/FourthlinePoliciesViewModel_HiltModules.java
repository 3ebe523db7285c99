package com.pelvonex.fourthline.ui.policies;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FourthlinePoliciesViewModel.class
)
public final class FourthlinePoliciesViewModel_HiltModules {
  /**
   * Empty binds module installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value is constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}

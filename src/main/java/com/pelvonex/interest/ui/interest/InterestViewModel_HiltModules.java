package com.pelvonex.interest.ui.interest;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InterestViewModel.class
)
public final class InterestViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. KeyModule_ProvideFactory passes this value on unchanged.
     */
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      return true;
    }
  }
}

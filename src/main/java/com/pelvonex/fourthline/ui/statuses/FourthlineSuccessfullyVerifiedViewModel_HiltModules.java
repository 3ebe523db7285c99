package com.pelvonex.fourthline.ui.statuses;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@OriginatingElement(
    topLevelClass = FourthlineSuccessfullyVerifiedViewModel.class
)
public final class FourthlineSuccessfullyVerifiedViewModel_HiltModules {
  // Installed in ViewModelComponent but declares no bindings of its own.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the key module sits in ActivityRetainedComponent, which survives configuration
     * changes.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}

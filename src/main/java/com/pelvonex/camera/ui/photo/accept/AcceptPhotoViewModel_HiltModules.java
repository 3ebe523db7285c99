package com.pelvonex.camera.ui.photo.accept;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the modules that register AcceptPhotoViewModel: one in the view model component, one in
 * the retained component.
 */
@OriginatingElement(
    topLevelClass = AcceptPhotoViewModel.class
)
public final class AcceptPhotoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; no input changes the result.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}

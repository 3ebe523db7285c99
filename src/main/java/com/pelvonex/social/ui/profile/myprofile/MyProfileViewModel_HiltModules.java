package com.pelvonex.social.ui.profile.myprofile;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule declares nothing. KeyModule supplies a constant true that the factory below
 * forwards.
 */
@OriginatingElement(
    topLevelClass = MyProfileViewModel.class
)
public final class MyProfileViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always true; no input changes it.
    public static boolean provideEnabled() {
      return true;
    }
  }
}

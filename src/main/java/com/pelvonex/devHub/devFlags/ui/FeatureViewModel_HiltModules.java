package com.pelvonex.devHub.devFlags.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FeatureViewModel.class
)
public final class FeatureViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {

    /**
     * Always true; Hilt reads this binding only to know that FeatureViewModel is a Hilt view
     * model, not for its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

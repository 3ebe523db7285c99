package com.pelvonex.authentication.ui.codeVerification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CodeVerificationViewModel.class
)
public final class CodeVerificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Carries no data and always returns true. Its binding tells Hilt that this view model can be
     * created.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}

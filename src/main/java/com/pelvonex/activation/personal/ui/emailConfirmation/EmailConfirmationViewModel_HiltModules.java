package com.pelvonex.activation.personal.ui.emailConfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EmailConfirmationViewModel.class
)
public final class EmailConfirmationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and takes no input, so this binding's value never varies.
     */
    public static boolean provide() {
      return true;
    }
  }
}

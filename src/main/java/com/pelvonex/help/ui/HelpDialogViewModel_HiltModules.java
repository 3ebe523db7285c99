package com.pelvonex.help.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers HelpDialogViewModel with the ViewModel component.
 */
@OriginatingElement(
    topLevelClass = HelpDialogViewModel.class
)
public final class HelpDialogViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {

    /**
     * Always returns true. The value only marks this ViewModel as present.
     */
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

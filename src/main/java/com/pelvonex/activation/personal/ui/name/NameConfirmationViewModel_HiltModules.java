package com.pelvonex.activation.personal.ui.name;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for NameConfirmationViewModel, installed in the view model component.
 */
@OriginatingElement(topLevelClass = NameConfirmationViewModel.class)
public final class NameConfirmationViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {

    /**
     * Always true. Only the binding's presence matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

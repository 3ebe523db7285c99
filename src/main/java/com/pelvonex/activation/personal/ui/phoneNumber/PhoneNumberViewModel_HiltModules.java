package com.pelvonex.activation.personal.ui.phoneNumber;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for PhoneNumberViewModel, installed in the view model component.
 */
@OriginatingElement(topLevelClass = PhoneNumberViewModel.class)
public final class PhoneNumberViewModel_HiltModules {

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

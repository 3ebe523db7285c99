package com.pelvonex.fourthline.ui.editPersonalData;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FourthlineEditPersonalDataViewModel.class
)
public final class FourthlineEditPersonalDataViewModel_HiltModules {
  /**
   * Contains no bindings; installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, with no inputs.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.pelvonex.eWallet.ui.bottomSheet.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChooseTransferTypeViewModel.class
)
public final class ChooseTransferTypeViewModel_HiltModules {
  /**
   * Empty module; it adds no bindings to the view-model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; no input changes the result.
     */
    public static boolean provide() {
      return true;
    }
  }
}

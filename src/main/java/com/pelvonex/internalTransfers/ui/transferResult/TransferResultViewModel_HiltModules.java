package com.pelvonex.internalTransfers.ui.transferResult;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TransferResultViewModel.class
)
public final class TransferResultViewModel_HiltModules {
  /**
   * Empty module that contributes no bindings of its own.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    // Always returns true, with no input or condition.
    public static boolean provideEnabled() {
      return true;
    }
  }
}

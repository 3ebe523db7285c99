package com.pelvonex.retirement.ui.pendingEditBeneficiaries;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Pairs an empty binds module with a key module for PendingEditBeneficiariesViewModel.
 */
@OriginatingElement(
    topLevelClass = PendingEditBeneficiariesViewModel.class
)
public final class PendingEditBeneficiariesViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value carries no other information.
     */
    public static boolean provide() {
      return true;
    }
  }
}

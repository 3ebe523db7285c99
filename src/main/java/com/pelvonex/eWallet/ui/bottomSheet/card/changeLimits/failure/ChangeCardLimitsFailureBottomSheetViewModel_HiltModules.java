package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.failure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChangeCardLimitsFailureBottomSheetViewModel.class
)
public final class ChangeCardLimitsFailureBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the binding installed in the activity-retained component matters, not
     * its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

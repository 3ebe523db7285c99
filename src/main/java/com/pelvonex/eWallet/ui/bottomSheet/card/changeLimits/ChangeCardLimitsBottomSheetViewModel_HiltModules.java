package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules keyed to this view model. The binds module in the view model component has no bindings.
 */
@OriginatingElement(
    topLevelClass = ChangeCardLimitsBottomSheetViewModel.class
)
public final class ChangeCardLimitsBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; it is the key module's only value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.pelvonex.referFriend.ui.reward;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules installed in ViewModelComponent for RewardViewModel. BindsModule has no bindings.
 */
@OriginatingElement(
    topLevelClass = RewardViewModel.class
)
public final class RewardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true, so only the binding's presence carries meaning.
     */
    public static boolean provideKey() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

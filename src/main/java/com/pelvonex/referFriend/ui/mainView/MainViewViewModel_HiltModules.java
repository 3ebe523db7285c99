package com.pelvonex.referFriend.ui.mainView;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules installed in ViewModelComponent for MainViewViewModel. BindsModule declares no bindings.
 */
@OriginatingElement(
    topLevelClass = MainViewViewModel.class
)
public final class MainViewViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always true, so the binding tells callers only that it exists.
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

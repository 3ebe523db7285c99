package com.pelvonex.xmobile2.ui.instrumentgroups;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InstrumentGroupsListViewModel.class
)
public final class InstrumentGroupsListViewModel_HiltModules {
  /**
   * No bindings. It attaches this view model to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. Its presence in the singleton component is what registers the view model key.
     */
    public static boolean provide() {
      return true;
    }
  }
}

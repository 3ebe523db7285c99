package com.pelvonex.searchlegacy.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchInstrumentsCommunicateViewModel.class
)
public final class SearchInstrumentsCommunicateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This returns true unconditionally, so every lookup of the key yields the same value.
     */
    public static boolean provide() {
      return true;
    }
  }
}

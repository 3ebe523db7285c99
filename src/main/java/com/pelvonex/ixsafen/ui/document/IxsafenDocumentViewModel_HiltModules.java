package com.pelvonex.ixsafen.ui.document;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = IxsafenDocumentViewModel.class
)
public final class IxsafenDocumentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the bound Boolean carries nothing beyond its presence.
     */
    public static boolean provide() {
      return true;
    }
  }
}

package com.pelvonex.instrumentGroups.ui.createNewGroup;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CreateNewGroupViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Returns a constant true. No input changes the result.
     */
    public static boolean provide() {
      return true;
    }
  }
}

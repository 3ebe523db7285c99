package com.pelvonex.centralLanguage.ui.selectLanguage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SelectLanguageViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
    /**
     * Always true; the boxed Boolean is unboxed back to the primitive return type.
     */
    public static boolean provide() {
      return Boolean.valueOf(true);
    }
  }
}

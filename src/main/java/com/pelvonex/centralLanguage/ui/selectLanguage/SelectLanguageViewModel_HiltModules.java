package com.pelvonex.centralLanguage.ui.selectLanguage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SelectLanguageViewModel.class
)
public final class SelectLanguageViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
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

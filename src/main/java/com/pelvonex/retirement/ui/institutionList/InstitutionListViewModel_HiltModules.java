package com.pelvonex.retirement.ui.institutionList;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/** Hilt modules for {@link InstitutionListViewModel}. */
@OriginatingElement(
    topLevelClass = InstitutionListViewModel.class
)
public final class InstitutionListViewModel_HiltModules {
  /**
   * Installed app-wide; provide always returns true, so it signals presence only.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Empty: adds no bindings to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}

package com.pelvonex.browseview.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BrowseViewViewModel.class
)
public final class BrowseViewViewModel_HiltModules {

  /**
   * Empty module installed in the activity-retained component.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule  {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule  {
    // Always true. The value only marks that this view model has a binding in ViewModelComponent.
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SelectAllocationViewModel as a Hilt view model. KeyModule adds its class to the key
 * set in the activity-retained component, and BindsModule maps the same class to the instance in
 * the view-model component. Both use the same class key, so the key set and the binding map line
 * up.
 */
package com.pelvonex.savingsportfolio.ui.allocation.selectallocation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SelectAllocationViewModel.class
)
public final class SelectAllocationViewModel_HiltModules {
  private SelectAllocationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectAllocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; only the presence of the key in the key set matters.
      return true;
    }
  }

  /**
   * Binds the view model into the view-model component's map, under its class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectAllocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectAllocationViewModel vm);
  }
}

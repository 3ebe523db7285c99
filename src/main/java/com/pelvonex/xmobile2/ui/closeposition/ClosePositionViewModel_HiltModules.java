/*
 * Registers ClosePositionViewModel with Hilt in two halves. BindsModule, in the view-model
 * component, maps the view model's class to the injected instance, typed as ViewModel. KeyModule,
 * in the activity-retained component, enters the same class key into the key set.
 */
package com.pelvonex.xmobile2.ui.closeposition;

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
    topLevelClass = ClosePositionViewModel.class
)
public final class ClosePositionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ClosePositionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClosePositionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClosePositionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what gets registered; the constant true is just the value stored under
      // it.
      return true;
    }
  }
}

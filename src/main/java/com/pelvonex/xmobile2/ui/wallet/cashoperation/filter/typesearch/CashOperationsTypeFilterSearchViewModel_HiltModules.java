/*
 * Registers the cash operations type search view model with Hilt's view-model lookup in two halves
 * that share one lazy class key. One half is a binding in the view-model component that supplies
 * the instance. The other is a key-set entry in the activity-retained component that marks the
 * class as one to look up there.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.typesearch;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CashOperationsTypeFilterSearchViewModel.class
)
public final class CashOperationsTypeFilterSearchViewModel_HiltModules {
  private CashOperationsTypeFilterSearchViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the view-model component's map, under its class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only widens the view model to ViewModel; the instance itself comes from the graph's own
     * binding for the view model class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CashOperationsTypeFilterSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashOperationsTypeFilterSearchViewModel vm);
  }

  /**
   * Marks the view model's class as one Hilt creates (the key set its view-model factory reads).
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashOperationsTypeFilterSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

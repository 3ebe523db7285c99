/*
 * Dagger factory for the key-set entry of the list view model's KeyModule: get() boxes
 * provideEnabled(), which returns KeyModule.provide(), so the value is always true.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentGroupsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return InstrumentGroupsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating this shared instance until the holder is first loaded.
     */
    private static final InstrumentGroupsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstrumentGroupsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

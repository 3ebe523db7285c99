/*
 * Provider for KeyModule's boolean: get boxes the result of provide, which just calls
 * KeyModule.provide, so the value it supplies is always true. The class holds no state.
 */
package com.pelvonex.searchlegacy.ui;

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
public final class SearchInstrumentsCommunicateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return SearchInstrumentsCommunicateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchInstrumentsCommunicateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchInstrumentsCommunicateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

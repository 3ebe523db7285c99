/*
 * Supplies the KeyModule key-set entry to the graph. Both the static provide and get() delegate to
 * KeyModule.provide, so the value is always true.
 */
package com.pelvonex.searchlegacy.ui.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SearchInstrumentsForGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static boolean provide() {
      return SearchInstrumentsForGroupViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * A single shared factory instance, created when this holder class is first loaded.
    */
   private static final class InstanceHolder {
      private static final SearchInstrumentsForGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchInstrumentsForGroupViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}

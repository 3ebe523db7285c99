/*
 * Exposes the KeyModule entry to the graph. Both provide and get() delegate to KeyModule.provide,
 * so the result is always true.
 */
package com.pelvonex.searchlegacy.ui.instruments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SearchInstrumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static boolean provide() {
      return SearchInstrumentsViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * Holds one shared instance, created lazily when this nested class is first loaded.
    */
   private static final class InstanceHolder {
      private static final SearchInstrumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchInstrumentsViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}

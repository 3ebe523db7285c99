package com.pelvonex.searchlegacy.ui.groups;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
   topLevelClass = SearchInstrumentsForGroupViewModel.class
)
public final class SearchInstrumentsForGroupViewModel_HiltModules {
   /**
    * Holds no bindings and is installed in the activity-retained component.
    */
   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public abstract static class BindsModule {
   }

   @Module
   @InstallIn({SingletonComponent.class})
   public static final class KeyModule {
      // Always returns true. Callers use the value only for the presence of the binding, not for
      // any data.
      public static boolean provide() {
         return true;
      }
   }
}

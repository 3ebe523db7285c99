package com.pelvonex.searchlegacy.ui.instruments;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
   topLevelClass = SearchInstrumentsViewModel.class
)
public final class SearchInstrumentsViewModel_HiltModules {
   /**
    * Contains no bindings, and its install target is the activity-retained component.
    */
   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public abstract static class BindsModule {
   }

   @Module
   @InstallIn({SingletonComponent.class})
   public static final class KeyModule {
      // Always returns true. Only the existence of this binding matters, not the value.
      public static boolean provide() {
         return true;
      }
   }
}

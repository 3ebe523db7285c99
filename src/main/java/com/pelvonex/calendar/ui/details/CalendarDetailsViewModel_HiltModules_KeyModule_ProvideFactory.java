/*
 * Supplies the constant true that marks CalendarDetailsViewModel in Hilt's view-model key set,
 * delegating to KeyModule.provide.
 */
package com.pelvonex.calendar.ui.details;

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
public final class CalendarDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CalendarDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The factory holds no state, so one instance can serve every caller; the JVM creates it only
  // when this holder class is first initialized.
  private static final class InstanceHolder {
    private static final CalendarDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

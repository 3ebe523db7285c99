/*
 * Declares the Hilt entry point in the fragment component that the details fragment's base class
 * casts its component to, so one inject call fills the fragment's fields.
 */
package com.pelvonex.calendar.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarDetailsFragment_GeneratedInjector {
  void inject(CalendarDetailsFragment calendarDetailsFragment);
}

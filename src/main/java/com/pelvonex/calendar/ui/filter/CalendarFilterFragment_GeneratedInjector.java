/*
 * Declares the Hilt entry point in the fragment component that the filter fragment's base class
 * casts its component to, so one inject call fills the fragment's fields.
 */
package com.pelvonex.calendar.ui.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFilterFragment_GeneratedInjector {
  void inject(CalendarFilterFragment calendarFilterFragment);
}

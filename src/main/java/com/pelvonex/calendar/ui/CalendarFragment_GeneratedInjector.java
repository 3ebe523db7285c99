package com.pelvonex.calendar.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFragment_GeneratedInjector {
  /**
   * Fills this fragment's injected members. It is called once, from
   * Hilt_CalendarFragment.inject() during attach.
   */
  void injectCalendarFragment(CalendarFragment calendarFragment);
}

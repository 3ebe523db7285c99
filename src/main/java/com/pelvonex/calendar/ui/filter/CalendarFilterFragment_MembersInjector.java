package com.pelvonex.calendar.ui.filter;

import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CalendarFilterFragment_MembersInjector implements MembersInjector<CalendarFilterFragment> {
  /**
   * Assigns the field directly, so calendarAnalytics must stay non-private and reachable from this
   * package.
   */
  public static void injectCalendarAnalytics(CalendarFilterFragment instance,
      ICalendarAnalytics calendarAnalytics) {
    instance.calendarAnalytics = calendarAnalytics;
  }
}

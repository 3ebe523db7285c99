/*
 * Sets the filter fragment's calendarAnalytics field. injectMembers resolves the provider and
 * delegates to the static injectCalendarAnalytics, which can also be called directly with a value
 * already in hand.
 */
package com.pelvonex.calendar.ui.filter;

import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CalendarFilterFragment_MembersInjector implements MembersInjector<CalendarFilterFragment> {
  private final Provider<ICalendarAnalytics> calendarAnalyticsProvider;

  public CalendarFilterFragment_MembersInjector(Provider<ICalendarAnalytics> calendarAnalyticsProvider) {
    this.calendarAnalyticsProvider = calendarAnalyticsProvider;
  }

  @Override
  public void injectMembers(CalendarFilterFragment instance) {
    injectCalendarAnalytics(instance, calendarAnalyticsProvider.get());
  }

  public static void injectCalendarAnalytics(CalendarFilterFragment instance,
      ICalendarAnalytics calendarAnalytics) {
    // Assigns the field directly, which requires it to be non-private and visible from this
    // package; a null value is stored as given.
    instance.calendarAnalytics = calendarAnalytics;
  }
}

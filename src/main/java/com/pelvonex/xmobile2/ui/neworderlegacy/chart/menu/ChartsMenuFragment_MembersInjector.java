/*
 * Fills a ChartsMenuFragment's chart analytics and string formatter. injectMembers calls get once
 * on each of two providers and passes the results to two static setters, which can also be called
 * on their own with a value already in hand.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics.IChartAnalytics;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Setters for ChartsMenuFragment's injected fields. They assign the fields directly, so those
 * fields must stay non-private and reachable from this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChartsMenuFragment_MembersInjector implements MembersInjector<ChartsMenuFragment> {
  /**
   * Only the provider is stored here, so a value is fetched each time injectMembers runs rather
   * than once at construction.
   */
  private final Provider<IChartAnalytics> chartAnalyticsProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  public ChartsMenuFragment_MembersInjector(Provider<IChartAnalytics> chartAnalyticsProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.chartAnalyticsProvider = chartAnalyticsProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public void injectMembers(ChartsMenuFragment instance) {
    // Analytics is set before the formatter. Neither setter checks for null, so a provider that
    // returns null leaves that field null.
    injectChartAnalytics(instance, chartAnalyticsProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectChartAnalytics(ChartsMenuFragment instance,
      IChartAnalytics chartAnalytics) {
    instance.chartAnalytics = chartAnalytics;
  }

  public static void injectStringFormatter(ChartsMenuFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}

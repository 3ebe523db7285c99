/*
 * Sets the three injected fields of IndicatorEditFragment. injectMembers pulls one value from each
 * provider and writes it through a static setter. The setters can also be called directly with
 * ready values, without the providers. Each get runs when injectMembers runs, so each provider's
 * own scope decides whether a fragment gets a fresh object.
 */
package com.pelvonex.xmobile2.ui.indicators;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.xmobile2.ui.indicators.mapper.MapIndicatorTranslation;
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics.IIndicatorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IndicatorEditFragment_MembersInjector implements MembersInjector<IndicatorEditFragment> {
  @Override
  public void injectMembers(IndicatorEditFragment instance) {
    // Fields are set in this fixed order, and the setters do not check for null, so a null from a
    // provider is stored as is.
    injectStringFormatter(instance, stringFormatterProvider.get());
    injectIndicatorAnalytics(instance, indicatorAnalyticsProvider.get());
    injectMapIndicatorTranslation(instance, mapIndicatorTranslationProvider.get());
  }

  private final Provider<IStringFormatter> stringFormatterProvider;

  private final Provider<IIndicatorAnalytics> indicatorAnalyticsProvider;

  private final Provider<MapIndicatorTranslation> mapIndicatorTranslationProvider;
  /**
   * Providers are only stored, not resolved, so nothing is built until injectMembers is called.
   */
  public IndicatorEditFragment_MembersInjector(Provider<IStringFormatter> stringFormatterProvider,
      Provider<IIndicatorAnalytics> indicatorAnalyticsProvider,
      Provider<MapIndicatorTranslation> mapIndicatorTranslationProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.indicatorAnalyticsProvider = indicatorAnalyticsProvider;
    this.mapIndicatorTranslationProvider = mapIndicatorTranslationProvider;
  }

  public static void injectStringFormatter(IndicatorEditFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectIndicatorAnalytics(IndicatorEditFragment instance,
      IIndicatorAnalytics indicatorAnalytics) {
    instance.indicatorAnalytics = indicatorAnalytics;
  }

  public static void injectMapIndicatorTranslation(IndicatorEditFragment instance,
      MapIndicatorTranslation mapIndicatorTranslation) {
    instance.mapIndicatorTranslation = mapIndicatorTranslation;
  }
}

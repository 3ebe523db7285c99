/*
 * Builds InstrumentInfoAnalytics objects for Dagger from a string-formatter provider and an
 * analytics-tracker-facade provider. create only stores the two providers. get then pulls a value
 * from each provider and passes both to newInstance, which calls the constructor. newInstance can
 * also be called directly with ready values.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.analytics;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstrumentInfoAnalytics_Factory implements Factory<InstrumentInfoAnalytics> {
  private Provider<IStringFormatter> formatterProvider;

  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public InstrumentInfoAnalytics_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.formatterProvider = formatterProvider;
    this.facadeProvider = facadeProvider;
  }

  public static InstrumentInfoAnalytics_Factory create(
      Provider<IStringFormatter> formatterProvider,
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new InstrumentInfoAnalytics_Factory(formatterProvider, facadeProvider);
  }

  @Override
  public InstrumentInfoAnalytics get() {
    // Both providers are asked again on every call, so whether the formatter and facade are shared
    // between instances depends on how those providers are scoped.
    return newInstance(formatterProvider.get(), facadeProvider.get());
  }

  public static InstrumentInfoAnalytics newInstance(IStringFormatter formatter,
      IAnalyticsTrackerFacade facade) {
    return new InstrumentInfoAnalytics(formatter, facade);
  }
}

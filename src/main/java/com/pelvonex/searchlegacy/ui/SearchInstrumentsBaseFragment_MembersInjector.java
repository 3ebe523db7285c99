/*
 * Injects SearchInstrumentsBaseFragment's analytics field: injectMembers takes one value from the
 * provider on each call and writes it through the static helper, which assigns the field directly,
 * so the field must be visible from this package.
 */
package com.pelvonex.searchlegacy.ui;

import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchInstrumentsBaseFragment_MembersInjector implements MembersInjector<SearchInstrumentsBaseFragment> {
  private final Provider<IAddInstrumentAnalytics> analyticsProvider;

  public SearchInstrumentsBaseFragment_MembersInjector(Provider<IAddInstrumentAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchInstrumentsBaseFragment> create(
      Provider<IAddInstrumentAnalytics> analyticsProvider) {
    return new SearchInstrumentsBaseFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SearchInstrumentsBaseFragment instance) {
    // The provider is asked again on each injection, so re-injecting an instance can replace its
    // analytics object if that binding is unscoped.
    injectAddInstrumentAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAddInstrumentAnalytics(SearchInstrumentsBaseFragment instance,
      IAddInstrumentAnalytics analytics) {
    instance.addInstrumentAnalytics = analytics;
  }
}

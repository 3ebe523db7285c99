/*
 * Fills SearchInstrumentBaseFragment's two injected fields from providers. injectMembers asks each
 * provider for a value and writes the factory first and then the analytics object, through static
 * helpers that assign the fields directly. Because plain assignment from this package is used, the
 * fields cannot be private, and they stay unset until injection runs.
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
public final class SearchInstrumentBaseFragment_MembersInjector implements MembersInjector<SearchInstrumentBaseFragment> {
  private final Provider<SearchInstrumentsViewModel.ISearchInstrumentsViewModelFactory> factoryProvider;

  private final Provider<IAddInstrumentAnalytics> analyticsProvider;

  public SearchInstrumentBaseFragment_MembersInjector(
      Provider<SearchInstrumentsViewModel.ISearchInstrumentsViewModelFactory> factoryProvider,
      Provider<IAddInstrumentAnalytics> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchInstrumentBaseFragment> create(
      Provider<SearchInstrumentsViewModel.ISearchInstrumentsViewModelFactory> factoryProvider,
      Provider<IAddInstrumentAnalytics> analyticsProvider) {
    return new SearchInstrumentBaseFragment_MembersInjector(factoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchInstrumentBaseFragment instance) {
    // The assignments run in sequence, so if the factory provider throws, the analytics field is
    // never set.
    injectFactory(instance, factoryProvider.get());
    injectAddInstrumentAnalytics(instance, analyticsProvider.get());
  }

  // Assigns a ready value to a single field, bypassing the providers entirely.
  public static void injectAddInstrumentAnalytics(SearchInstrumentBaseFragment instance,
      IAddInstrumentAnalytics analytics) {
    instance.addInstrumentAnalytics = analytics;
  }

  public static void injectFactory(SearchInstrumentBaseFragment instance,
      SearchInstrumentsViewModel.ISearchInstrumentsViewModelFactory factory) {
    instance.factory = factory;
  }
}

package com.pelvonex.searchlegacy.ui;

import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The static setters write the fields directly. Analytics and factory must therefore stay
 * non-private in the fragment.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchInstrumentBaseFragment_MembersInjector implements MembersInjector<SearchInstrumentBaseFragment> {
  public static void injectAnalytics(SearchInstrumentBaseFragment instance,
      IAddInstrumentAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFactory(SearchInstrumentBaseFragment instance,
      SearchInstrumentsViewModel.ISearchInstrumentsViewModelFactory factory) {
    instance.factory = factory;
  }
}

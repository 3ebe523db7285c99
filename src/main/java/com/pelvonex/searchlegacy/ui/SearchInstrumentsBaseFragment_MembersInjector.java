package com.pelvonex.searchlegacy.ui;

import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchInstrumentsBaseFragment_MembersInjector implements MembersInjector<SearchInstrumentsBaseFragment> {
  public static void injectAnalytics(SearchInstrumentsBaseFragment instance,
      IAddInstrumentAnalytics analytics) {
    instance.analytics = analytics;
  }
}

package com.pelvonex.browseview.ui.details;

import com.pelvonex.browseview.ui.details.analytics.IBrowseViewDetailsAnalytics;
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation;
import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailedListViewFragment_MembersInjector implements MembersInjector<DetailedListViewFragment> {
  public static void injectNavigation(DetailedListViewFragment instance,
      IBrowseViewNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectAnalytics(DetailedListViewFragment instance,
      IBrowseViewDetailsAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(DetailedListViewFragment instance,
      DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringFormatter(DetailedListViewFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}

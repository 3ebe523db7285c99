/*
 * Fills four package-visible fields of an already constructed DetailedListViewFragment: details
 * analytics, navigation, a view-model factory and a string formatter. The graph builds this object
 * through create with one provider per field. injectMembers then asks each provider for a value
 * and writes it through the matching injectX method. Those setters are public and static, so they
 * need no injector instance and can set a single field on their own.
 */
package com.pelvonex.browseview.ui.details;

import com.pelvonex.browseview.ui.details.analytics.IBrowseViewDetailsAnalytics;
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation;
import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailedListViewFragment_MembersInjector implements MembersInjector<DetailedListViewFragment> {
  private final Provider<IBrowseViewDetailsAnalytics> analyticsProvider;

  private final Provider<IBrowseViewNavigation> navigationProvider;

  // Supplies the assisted factory the fragment uses to build its DetailsInstrumentsViewModel; that
  // view model needs a group id and a parameter list at runtime, so it cannot come from a plain
  // no-argument provider.
  private final Provider<DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory> viewModelFactoryProvider;

  private final Provider<IStringFormatter> stringFormatterProvider;

  public DetailedListViewFragment_MembersInjector(
      Provider<IBrowseViewDetailsAnalytics> analyticsProvider,
      Provider<IBrowseViewNavigation> navigationProvider,
      Provider<DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory> viewModelFactoryProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<DetailedListViewFragment> create(
      Provider<IBrowseViewDetailsAnalytics> analyticsProvider,
      Provider<IBrowseViewNavigation> navigationProvider,
      Provider<DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory> viewModelFactoryProvider,
      Provider<IStringFormatter> stringFormatterProvider) {
    return new DetailedListViewFragment_MembersInjector(analyticsProvider, navigationProvider, viewModelFactoryProvider, stringFormatterProvider);
  }

  @Override
  public void injectMembers(DetailedListViewFragment instance) {
    // Fields are written in this fixed order, analytics first; every call asks the providers
    // again, so each fragment gets whatever values the providers return at that moment.
    injectDetailsAnalytics(instance, analyticsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectStringFormatter(instance, stringFormatterProvider.get());
  }

  public static void injectNavigation(DetailedListViewFragment instance,
      IBrowseViewNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectDetailsAnalytics(DetailedListViewFragment instance,
      IBrowseViewDetailsAnalytics analytics) {
    instance.detailsAnalytics = analytics;
  }

  // The parameter is named viewModelFactory, but the fragment field it sets is named factory.
  public static void injectFactory(DetailedListViewFragment instance,
      DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectStringFormatter(DetailedListViewFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}

/*
 * Fills SelectCardFragment's analytics and factory fields: injectMembers() takes one value from
 * each provider and passes it to the matching static setter, which writes the field directly.
 */
package com.pelvonex.recurringPayments.ui.selectCard;

import com.pelvonex.recurringPayments.ui.selectCard.analytics.ISelectCardAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCardFragment_MembersInjector implements MembersInjector<SelectCardFragment> {
  private final Provider<ISelectCardAnalytics> analyticsProvider;

  private final Provider<SelectCardViewModel.IFactory> viewModelFactoryProvider;

  public SelectCardFragment_MembersInjector(Provider<ISelectCardAnalytics> analyticsProvider, Provider<SelectCardViewModel.IFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectCardFragment> create(Provider<ISelectCardAnalytics> analyticsProvider, Provider<SelectCardViewModel.IFactory> viewModelFactoryProvider) {
    return new SelectCardFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectCardFragment instance) {
    // Analytics is set before the view model factory; both providers are queried on every call, so
    // a second injectMembers() replaces both fields with whatever the providers return then.
    injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(SelectCardFragment instance,
      ISelectCardAnalytics analytics) {
    // A plain field write, so analytics must not be private and must be reachable from this
    // package.
    instance.analytics = analytics;
  }

  public static void injectFactory(SelectCardFragment instance,
      SelectCardViewModel.IFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Populates TopUpFragment's analytics and viewModelFactory fields. injectMembers draws one
 * instance from each provider and assigns it through the static helpers, which write the
 * package-visible fields directly.
 */
package com.pelvonex.payments.ui.topUp;

import com.pelvonex.payments.ui.topUp.analytics.ITopUpAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopUpFragment_MembersInjector implements MembersInjector<TopUpFragment> {
  private final Provider<ITopUpAnalytics> analyticsProvider;

  private final Provider<TopUpViewModel.IFactory> viewModelFactoryProvider;

  public TopUpFragment_MembersInjector(Provider<ITopUpAnalytics> analyticsProvider,
      Provider<TopUpViewModel.IFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TopUpFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // A factory is injected instead of a TopUpViewModel because creating one needs a TopUpMethod
    // chosen at runtime.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called on its own to set only the analytics field.
   */
  public static void injectAnalytics(TopUpFragment instance, ITopUpAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(TopUpFragment instance,
      TopUpViewModel.IFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

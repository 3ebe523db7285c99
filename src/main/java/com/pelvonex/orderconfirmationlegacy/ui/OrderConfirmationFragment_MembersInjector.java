/*
 * Fills the view model factory and analytics fields of an OrderConfirmationFragment, asking each
 * provider for a value on every injection.
 */
package com.pelvonex.orderconfirmationlegacy.ui;

import com.pelvonex.trading.orderconfirmation.ui.analytics.IOrderConfirmationAnalytics;
import com.pelvonex.trading.orderconfirmation.ui.OrderConfirmationViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationFragment_MembersInjector implements MembersInjector<OrderConfirmationFragment> {
  private final Provider<OrderConfirmationViewModel.IOrderConfirmationViewModelFactory> viewModelFactoryProvider;

  private final Provider<IOrderConfirmationAnalytics> analyticsProvider;

  public OrderConfirmationFragment_MembersInjector(
      Provider<OrderConfirmationViewModel.IOrderConfirmationViewModelFactory> viewModelFactoryProvider,
      Provider<IOrderConfirmationAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(OrderConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrderConfirmationAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static so a field can be set without a provider; it writes the fragment's field directly.
   */
  public static void injectViewModelFactory(OrderConfirmationFragment instance,
      OrderConfirmationViewModel.IOrderConfirmationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the fragment's orderConfirmationAnalytics field, whose name differs from this
   * parameter's.
   */
  public static void injectOrderConfirmationAnalytics(OrderConfirmationFragment instance,
      IOrderConfirmationAnalytics analytics) {
    instance.orderConfirmationAnalytics = analytics;
  }
}

/*
 * Fills two fields of the delete-orders confirmation fragment: its view model factory and its
 * analytics object. The component builds this injector through create with one provider for each
 * field. injectMembers then takes one value from each provider and passes it to a static setter,
 * which writes the fragment's field directly.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete;

import com.pelvonex.trading.cashorderconfirmation.ui.analytics.CashOrderConfirmationAnalytics;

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
public final class DeleteOrdersConfirmationFragment_MembersInjector implements MembersInjector<DeleteOrdersConfirmationFragment> {
  private Provider<DeleteOrdersConfirmationViewModel.IDeleteOrderConfirmationViewModelFactory> viewModelFactoryProvider;

  private Provider<CashOrderConfirmationAnalytics> analyticsProvider;

  public DeleteOrdersConfirmationFragment_MembersInjector(
      Provider<DeleteOrdersConfirmationViewModel.IDeleteOrderConfirmationViewModelFactory> viewModelFactoryProvider,
      Provider<CashOrderConfirmationAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DeleteOrdersConfirmationFragment> create(
      Provider<DeleteOrdersConfirmationViewModel.IDeleteOrderConfirmationViewModelFactory> viewModelFactoryProvider,
      Provider<CashOrderConfirmationAnalytics> analyticsProvider) {
    return new DeleteOrdersConfirmationFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  // Each call asks both providers again, so whether a fragment shares these objects with others
  // depends on the providers. The factory field is set before the analytics field.
  @Override
  public void injectMembers(DeleteOrdersConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Static, so component code can set the field without holding an injector. It writes the field
  // directly, so the field must be visible within this package.
  public static void injectViewModelFactory(DeleteOrdersConfirmationFragment instance,
      DeleteOrdersConfirmationViewModel.IDeleteOrderConfirmationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(DeleteOrdersConfirmationFragment instance,
      CashOrderConfirmationAnalytics analytics) {
    instance.analytics = analytics;
  }
}

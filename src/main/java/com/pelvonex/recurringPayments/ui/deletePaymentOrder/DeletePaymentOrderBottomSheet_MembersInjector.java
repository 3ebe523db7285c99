/*
 * Fills the two injected fields of a DeletePaymentOrderBottomSheet, its analytics object and its
 * view model IFactory, from providers stored at construction. injectMembers resolves each provider
 * once per call and writes the results through the static helpers. The helpers assign the
 * fragment's fields directly, so those fields must stay visible to this package.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder;

import com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics.IDeletePaymentOrderBottomSheetAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeletePaymentOrderBottomSheet_MembersInjector implements MembersInjector<DeletePaymentOrderBottomSheet> {
  private final Provider<IDeletePaymentOrderBottomSheetAnalytics> analyticsProvider;

  private final Provider<DeletePaymentOrderBottomSheetViewModel.IFactory> viewModelFactoryProvider;

  public DeletePaymentOrderBottomSheet_MembersInjector(Provider<IDeletePaymentOrderBottomSheetAnalytics> analyticsProvider, Provider<DeletePaymentOrderBottomSheetViewModel.IFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeletePaymentOrderBottomSheet> create(Provider<IDeletePaymentOrderBottomSheetAnalytics> analyticsProvider, Provider<DeletePaymentOrderBottomSheetViewModel.IFactory> viewModelFactoryProvider) {
    return new DeletePaymentOrderBottomSheet_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Analytics is set before the factory. Each call draws fresh values from both providers and
   * overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(DeletePaymentOrderBottomSheet instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

    /**
     * Static, so a caller can set the field from a value it already resolved without building an
     * injector.
     */
    public static void injectAnalytics(DeletePaymentOrderBottomSheet instance,
                                       IDeletePaymentOrderBottomSheetAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectFactory(DeletePaymentOrderBottomSheet instance,
                                              DeletePaymentOrderBottomSheetViewModel.IFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}

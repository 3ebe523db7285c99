/*
 * Supplies DeletePaymentOrderBottomSheetAnalytics objects, each built around an
 * IAnalyticsTrackerFacade drawn from a provider. create wraps the provider in a factory, get
 * resolves the facade and calls newInstance, and newInstance just calls the constructor.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletePaymentOrderBottomSheetAnalytics_Factory implements Factory<DeletePaymentOrderBottomSheetAnalytics> {
    private Provider analyticsTrackerFacadeProvider;

    public DeletePaymentOrderBottomSheetAnalytics_Factory(
            Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
        this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
    }

    public static DeletePaymentOrderBottomSheetAnalytics_Factory create(
            Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
        return new DeletePaymentOrderBottomSheetAnalytics_Factory(analyticsTrackerFacadeProvider);
    }

    /**
     * Builds a new analytics object on every call and resolves the facade from the provider each
     * time.
     */
    @Override
    public DeletePaymentOrderBottomSheetAnalytics get() {
        return newInstance((IAnalyticsTrackerFacade) analyticsTrackerFacadeProvider.get());
    }

    public static DeletePaymentOrderBottomSheetAnalytics newInstance(
            IAnalyticsTrackerFacade analyticsTrackerFacade) {
        return new DeletePaymentOrderBottomSheetAnalytics(analyticsTrackerFacade);
    }
}

/*
 * Builds DeletePaymentOrderBottomSheetViewModel instances from two kinds of input: three values
 * given at call time (an order id, an entry and a flow) and seven dependencies drawn from
 * Providers stored when the factory is built. The constructor only stores the providers. create
 * resolves each provider on every call and passes everything to newInstance, which calls the view
 * model constructor in a fixed argument order. The IFactory implementation calls create, so
 * screens supply only the three call-time values.
 */
package com.pelvonex.recurringPayments.ui.deletePaymentOrder;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry;
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow;
import com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings.IAutoInvestSettingsUseCase;
import com.pelvonex.recurringPayments.domain.usecase.common.autoInvestConfiguration.ClearAutoInvestConfiguration;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry;
import com.pelvonex.recurringPayments.ui.deletePaymentOrder.analytics.IDeletePaymentOrderBottomSheetAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletePaymentOrderBottomSheetViewModel_Factory {

    /**
     * The seven Provider fields are raw types and are read only in create. There each get() result
     * is cast to the type the view model constructor expects, so a provider that yields another
     * type fails with ClassCastException at that point, not when the factory is built.
     */
    private Provider autoInvestSettingsUseCase;
    private Provider clearAutoInvestConfiguration;
    private Provider clearRecurringPaymentsEntry;
    private Provider stringFormatter;
    private Provider analytics;
    private Provider logger;
    private Provider dispatcherProvider;

    public DeletePaymentOrderBottomSheetViewModel_Factory(Provider autoInvestSettingsUseCase, Provider clearAutoInvestConfiguration, Provider clearRecurringPaymentsEntry, Provider stringFormatter, Provider analytics, Provider logger, Provider dispatcherProvider) {
        this.autoInvestSettingsUseCase = autoInvestSettingsUseCase;
        this.clearAutoInvestConfiguration = clearAutoInvestConfiguration;
        this.clearRecurringPaymentsEntry = clearRecurringPaymentsEntry;
        this.stringFormatter = stringFormatter;
        this.analytics = analytics;
        this.logger = logger;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static, so resolved dependencies can be passed straight to the view model constructor
     * without a factory instance. The call-time values come first, then the dependencies in the
     * same order as the fields.
     */
    public static DeletePaymentOrderBottomSheetViewModel newInstance(long orderId, RecurringPaymentsEntry entry, RecurringPaymentsFlow flow, IAutoInvestSettingsUseCase autoInvestSettingsUseCase, ClearAutoInvestConfiguration clearAutoInvestConfiguration, ClearRecurringPaymentsEntry clearRecurringPaymentsEntry, IStringFormatter stringFormatter, IDeletePaymentOrderBottomSheetAnalytics analytics, ILogger logger, DispatcherProvider dispatcherProvider) {
        return new DeletePaymentOrderBottomSheetViewModel(
                orderId,
                entry,
                flow,
                autoInvestSettingsUseCase,
                clearAutoInvestConfiguration,
                clearRecurringPaymentsEntry,
                stringFormatter,
                analytics,
                logger,
                dispatcherProvider);
    }

    /**
     * Every provider is resolved again on each call. Whether two view models share a dependency
     * instance therefore depends on how the provider was bound, not on this factory. orderId is
     * forwarded as given, with no range check.
     */
    public DeletePaymentOrderBottomSheetViewModel create(long orderId, RecurringPaymentsEntry entry, RecurringPaymentsFlow flow) {
        return DeletePaymentOrderBottomSheetViewModel_Factory.newInstance(
                orderId,
                entry,
                flow,
                (IAutoInvestSettingsUseCase) autoInvestSettingsUseCase.get(),
                (ClearAutoInvestConfiguration) clearAutoInvestConfiguration.get(),
                (ClearRecurringPaymentsEntry) clearRecurringPaymentsEntry.get(),
                (IStringFormatter) stringFormatter.get(),
                (IDeletePaymentOrderBottomSheetAnalytics) analytics.get(),
                (ILogger) logger.get(),
                (DispatcherProvider) dispatcherProvider.get());
    }
}

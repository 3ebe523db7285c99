/*
 * Builds InvestingMethodViewModel instances from four values known only at call time (an entry, a
 * flow, initial values and an initial BigDecimal amount) and ten dependencies held as Providers.
 * The static create and the constructor only store providers. The instance create resolves all ten
 * providers on each call, casts them, and passes everything to newInstance, which calls the view
 * model constructor. InvestingMethodViewModel_IFactory_Impl forwards to the instance create, so
 * the fragment supplies only the four call-time values.
 */
package com.pelvonex.recurringPayments.ui.investingMethod;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry;
import com.pelvonex.recurringPayments.domain.model.RecurringPaymentsFlow;
import com.pelvonex.recurringPayments.domain.usecase.common.GetCurrency;
import com.pelvonex.recurringPayments.domain.usecase.common.GetFreeMargin;
import com.pelvonex.recurringPayments.domain.usecase.common.GetInvestingMethods;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.ClearRecurringPaymentsEntry;
import com.pelvonex.recurringPayments.domain.usecase.common.recurringPaymentsEntry.SaveRecurringPaymentsEntry;
import com.pelvonex.recurringPayments.ui.investingMethod.analytics.IInvestingMethodAnalytics;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.math.BigDecimal;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestingMethodViewModel_Factory {

    /**
     * The fields are raw Providers, although the constructor takes typed ones. Types are checked
     * only by the casts in create, where a mismatched provider throws ClassCastException.
     */
    private Provider getInvestingMethods;
    private Provider getFreeMargin;
    private Provider getCurrency;
    private Provider clearRecurringPaymentsEntry;
    private Provider saveRecurringPaymentsEntry;
    private Provider analytics;
    private Provider viewMapper;
    private Provider stringFormatter;
    private Provider dispatcherProvider;
    private Provider logger;

    /**
     * The parameter order here, and in the static create, sets how each provider lines up with its
     * field. The body only assigns and resolves nothing.
     */
    public InvestingMethodViewModel_Factory(Provider<GetInvestingMethods> getInvestingMethods, Provider<GetFreeMargin> getFreeMargin, Provider<GetCurrency> getCurrency, Provider<ClearRecurringPaymentsEntry> clearRecurringPaymentsEntry, Provider<SaveRecurringPaymentsEntry> saveRecurringPaymentsEntry, Provider<IInvestingMethodAnalytics> analytics, Provider<IInvestingMethodViewMapper> viewMapper, Provider<IStringFormatter> stringFormatter, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> logger) {
        this.getInvestingMethods = getInvestingMethods;
        this.getFreeMargin = getFreeMargin;
        this.getCurrency = getCurrency;
        this.clearRecurringPaymentsEntry = clearRecurringPaymentsEntry;
        this.saveRecurringPaymentsEntry = saveRecurringPaymentsEntry;
        this.analytics = analytics;
        this.viewMapper = viewMapper;
        this.stringFormatter = stringFormatter;
        this.dispatcherProvider = dispatcherProvider;
        this.logger = logger;
    }

    /**
     * Static entry that constructs the factory from the ten providers. Nothing is resolved until
     * the instance create runs.
     */
    public static InvestingMethodViewModel_Factory create(Provider<GetInvestingMethods> getInvestingMethods, Provider<GetFreeMargin> getFreeMargin, Provider<GetCurrency> getCurrency, Provider<ClearRecurringPaymentsEntry> clearRecurringPaymentsEntry, Provider<SaveRecurringPaymentsEntry> saveRecurringPaymentsEntry, Provider<IInvestingMethodAnalytics> analytics, Provider<IInvestingMethodViewMapper> viewMapper, Provider<IStringFormatter> stringFormatter, Provider<DispatcherProvider> dispatcherProvider, Provider<ILogger> logger) {
        return new InvestingMethodViewModel_Factory(getInvestingMethods, getFreeMargin, getCurrency, clearRecurringPaymentsEntry, saveRecurringPaymentsEntry, analytics, viewMapper, stringFormatter, dispatcherProvider, logger);
    }

    /**
     * The call-time values come first (entry, flow, initialValues, initialAmount), followed by the
     * ten dependencies in field order. The same sequence is passed to the view model constructor.
     */
    public static InvestingMethodViewModel newInstance(RecurringPaymentsEntry entry, RecurringPaymentsFlow flow, InvestingMethodInitialValues initialValues, BigDecimal initialAmount, GetInvestingMethods getInvestingMethods, GetFreeMargin getFreeMargin, GetCurrency getCurrency, ClearRecurringPaymentsEntry clearRecurringPaymentsEntry, SaveRecurringPaymentsEntry saveRecurringPaymentsEntry, IInvestingMethodAnalytics analytics, IInvestingMethodViewMapper viewMapper, IStringFormatter stringFormatter, DispatcherProvider dispatcherProvider, ILogger logger) {
        return new InvestingMethodViewModel(
                entry,
                flow,
                initialValues,
                initialAmount,
                getInvestingMethods,
                getFreeMargin,
                getCurrency,
                clearRecurringPaymentsEntry,
                saveRecurringPaymentsEntry,
                analytics,
                viewMapper,
                stringFormatter,
                dispatcherProvider,
                logger);
    }

    /**
     * Each call resolves all ten providers again, so instance sharing depends on how each
     * dependency was bound. initialAmount passes through with no scaling or sign check: a
     * BigDecimal of 100.00 reaches the view model with its scale of 2 intact.
     */
    public InvestingMethodViewModel create(RecurringPaymentsEntry entry, RecurringPaymentsFlow flow,
                                           InvestingMethodInitialValues initialValues, BigDecimal initialAmount) {
        return InvestingMethodViewModel_Factory.newInstance(
                entry,
                flow,
                initialValues,
                initialAmount,
                (GetInvestingMethods) getInvestingMethods.get(),
                (GetFreeMargin) getFreeMargin.get(),
                (GetCurrency) getCurrency.get(),
                (ClearRecurringPaymentsEntry) clearRecurringPaymentsEntry.get(),
                (SaveRecurringPaymentsEntry) saveRecurringPaymentsEntry.get(),
                (IInvestingMethodAnalytics) analytics.get(),
                (IInvestingMethodViewMapper) viewMapper.get(),
                (IStringFormatter) stringFormatter.get(),
                (DispatcherProvider) dispatcherProvider.get(),
                (ILogger) logger.get());
    }
}

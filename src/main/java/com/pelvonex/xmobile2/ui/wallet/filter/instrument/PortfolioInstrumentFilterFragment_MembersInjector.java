/*
 * Fills the two view-model factory fields of PortfolioInstrumentFilterFragment, one for the
 * history search and one for the cash operations search. injectMembers takes one instance from
 * each provider and hands it to the matching static setter. Both fields are set on every call, and
 * the setters write the fields directly, so the fragment must keep them visible to this package.
 */
package com.pelvonex.xmobile2.ui.wallet.filter.instrument;

import com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.instrumentsearch.CashOperationFilterInstrumentSearchViewModel;
import com.pelvonex.xmobile2.ui.wallet.history.historyfilterinstrumentsearch.HistoryFilterInstrumentSearchViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PortfolioInstrumentFilterFragment_MembersInjector implements MembersInjector<PortfolioInstrumentFilterFragment> {
    /**
     * Held as providers, so each injectMembers call asks the binding again; whether that yields a
     * new or a shared factory depends on the binding's scope.
     */
    private Provider<HistoryFilterInstrumentSearchViewModel.IHistoryFilterInstrumentSearchViewModelFactory> historyVmFactoryProvider;

    private Provider<CashOperationFilterInstrumentSearchViewModel.ICashOperationFilterInstrumentSearchViewModelFactory> cashOperationsVmFactoryProvider;

    public PortfolioInstrumentFilterFragment_MembersInjector(
            Provider<HistoryFilterInstrumentSearchViewModel.IHistoryFilterInstrumentSearchViewModelFactory> historyVmFactoryProvider,
            Provider<CashOperationFilterInstrumentSearchViewModel.ICashOperationFilterInstrumentSearchViewModelFactory> cashOperationsVmFactoryProvider) {
        this.historyVmFactoryProvider = historyVmFactoryProvider;
        this.cashOperationsVmFactoryProvider = cashOperationsVmFactoryProvider;
    }

    /**
     * Static form of the constructor, taking the providers in the same order.
     */
    public static MembersInjector<PortfolioInstrumentFilterFragment> create(
            Provider<HistoryFilterInstrumentSearchViewModel.IHistoryFilterInstrumentSearchViewModelFactory> historyVmFactoryProvider,
            Provider<CashOperationFilterInstrumentSearchViewModel.ICashOperationFilterInstrumentSearchViewModelFactory> cashOperationsVmFactoryProvider) {
        return new PortfolioInstrumentFilterFragment_MembersInjector(historyVmFactoryProvider, cashOperationsVmFactoryProvider);
    }

    @Override
    public void injectMembers(PortfolioInstrumentFilterFragment instance) {
        // The two writes do not depend on each other; a provider that throws here leaves the later
        // field unset.
        injectHistoryVmFactory(instance, historyVmFactoryProvider.get());
        injectCashOperationsVmFactory(instance, cashOperationsVmFactoryProvider.get());
    }

    /**
     * Writes the fields directly; they are only set after injection runs on attach.
     */
    public static void injectHistoryVmFactory(PortfolioInstrumentFilterFragment instance,
            HistoryFilterInstrumentSearchViewModel.IHistoryFilterInstrumentSearchViewModelFactory historyVmFactory) {
        instance.historyVmFactory = historyVmFactory;
    }

    public static void injectCashOperationsVmFactory(PortfolioInstrumentFilterFragment instance,
            CashOperationFilterInstrumentSearchViewModel.ICashOperationFilterInstrumentSearchViewModelFactory cashOperationsVmFactory) {
        // Same direct write as the history setter, for the cash operations factory.
        instance.cashOperationsVmFactory = cashOperationsVmFactory;
    }
}

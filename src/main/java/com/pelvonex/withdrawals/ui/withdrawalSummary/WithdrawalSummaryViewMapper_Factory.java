/*
 * Creates WithdrawalSummaryViewMapper instances for the dependency graph, taking an
 * IStringFormatter from the stored provider on each get call.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalSummaryViewMapper_Factory implements Factory<WithdrawalSummaryViewMapper> {
    /**
     * Only create sets this field, and get requires it to be non-null.
     */
    private Provider<IStringFormatter> formatterProvider;

    public static WithdrawalSummaryViewMapper_Factory create(Provider<IStringFormatter> provider) {
        WithdrawalSummaryViewMapper_Factory instance = new WithdrawalSummaryViewMapper_Factory();
        instance.formatterProvider = provider;
        return instance;
    }

    /**
     * Builds a mapper straight from a given formatter without going through providers; get
     * delegates here.
     */
    public static WithdrawalSummaryViewMapper newInstance(IStringFormatter iStringFormatter) {
        return new WithdrawalSummaryViewMapper(iStringFormatter);
    }

    @Override // javax.inject.Provider
    public WithdrawalSummaryViewMapper get() {
        // The provider is asked again on every call, so each get constructs a new mapper.
        return newInstance((IStringFormatter) formatterProvider.get());
    }
}

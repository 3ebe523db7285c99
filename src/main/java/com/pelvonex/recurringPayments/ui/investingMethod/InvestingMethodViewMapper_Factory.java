/*
 * Supplies InvestingMethodViewMapper objects built around an IStringFormatter. create wraps the
 * provider in a factory, get resolves the formatter and calls newInstance, and newInstance calls
 * the mapper's constructor.
 */
package com.pelvonex.recurringPayments.ui.investingMethod;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestingMethodViewMapper_Factory implements Factory<InvestingMethodViewMapper> {
    private Provider formatterProvider;

    public InvestingMethodViewMapper_Factory(Provider<IStringFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    public static InvestingMethodViewMapper_Factory create(Provider<IStringFormatter> formatterProvider) {
        return new InvestingMethodViewMapper_Factory(formatterProvider);
    }

    /**
     * Builds a fresh mapper on every call and resolves the formatter from the provider each time.
     */
    @Override
    public InvestingMethodViewMapper get() {
        return newInstance((IStringFormatter) formatterProvider.get());
    }

    public static InvestingMethodViewMapper newInstance(IStringFormatter formatter) {
        return new InvestingMethodViewMapper(formatter);
    }
}

/*
 * Sets the type filter fragment's injected string formatter. create wraps a formatter provider in
 * an injector, and injectMembers pulls one formatter from it per call and hands it to the static
 * setter, which writes the field.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter.typesearch;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CashOperationTypeFilterFragment_MembersInjector implements MembersInjector<CashOperationTypeFilterFragment> {
    private Provider<IStringFormatter> stringFormatterProvider;

    /**
     * Keeps the provider, not a value, so nothing is resolved until injection runs.
     */
    public CashOperationTypeFilterFragment_MembersInjector(Provider<IStringFormatter> stringFormatterProvider) {
        this.stringFormatterProvider = stringFormatterProvider;
    }

    /**
     * Static factory equal to the constructor; each call returns a new injector around the same
     * provider.
     */
    public static MembersInjector<CashOperationTypeFilterFragment> create(Provider<IStringFormatter> stringFormatterProvider) {
        return new CashOperationTypeFilterFragment_MembersInjector(stringFormatterProvider);
    }

    @Override
    public void injectMembers(CashOperationTypeFilterFragment instance) {
        injectStringFormatter(instance, stringFormatterProvider.get());
    }

    /**
     * Writes the field directly; it is only set after injection runs on attach.
     */
    public static void injectStringFormatter(CashOperationTypeFilterFragment instance,
                                             IStringFormatter stringFormatter) {
        instance.stringFormatter = stringFormatter;
    }
}

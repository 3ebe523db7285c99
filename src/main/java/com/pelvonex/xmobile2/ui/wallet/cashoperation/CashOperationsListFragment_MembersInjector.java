/*
 * Fills the list fragment's injected field: injectMembers takes a formatter from the provider and
 * passes it to the static setter, which can also be called on its own.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CashOperationsListFragment_MembersInjector implements MembersInjector<CashOperationsListFragment> {
    private Provider<IStringFormatter> stringFormatterProvider;

    @Override
    public void injectMembers(CashOperationsListFragment instance) {
        // Each call asks the provider again, so whether the formatter is shared depends on its
        // binding's scope.
        injectStringFormatter(instance, stringFormatterProvider.get());
    }

    /**
     * Writes the field directly; it is only set after injection runs on attach.
     */
    public static void injectStringFormatter(CashOperationsListFragment instance,
                                             IStringFormatter stringFormatter) {
        instance.stringFormatter = stringFormatter;
    }
}

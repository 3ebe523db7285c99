/*
 * Provides TransactionDetailsViewMapper through Dagger's Factory interface. The constructor stores
 * the formatter provider; each get asks that provider for an IStringFormatter and builds the
 * mapper through newInstance.
 */
package com.pelvonex.eWallet.ui.transactionDetails;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionDetailsViewMapper_Factory implements Factory<TransactionDetailsViewMapper> {
    private final Provider<IStringFormatter> formatterProvider;

    public TransactionDetailsViewMapper_Factory(Provider<IStringFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @Override
    public TransactionDetailsViewMapper get() {
        // Nothing here caches the result, so each get call constructs a new mapper.
        return TransactionDetailsViewMapper_Factory.newInstance(this.formatterProvider.get());
    }

    public static TransactionDetailsViewMapper newInstance(IStringFormatter formatter) {
        return new TransactionDetailsViewMapper(formatter);
    }
}

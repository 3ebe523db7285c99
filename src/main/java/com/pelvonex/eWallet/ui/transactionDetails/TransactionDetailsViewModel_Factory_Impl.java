/*
 * Implements TransactionDetailsViewModel.Factory by passing the four caller values to the delegate
 * factory in the same order; the delegate adds the injected dependencies.
 */
package com.pelvonex.eWallet.ui.transactionDetails;

import com.pelvonex.eWallet.domain.model.transactions.BookingSide;
import com.pelvonex.eWallet.ui.common.classes.Logo;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TransactionDetailsViewModel_Factory_Impl implements TransactionDetailsViewModel.Factory {
    private TransactionDetailsViewModel_Factory delegateFactory;

    @Override
    public TransactionDetailsViewModel create(String reference, String description, Logo logo, BookingSide side) {
        return this.delegateFactory.get(reference, description, logo, side);
    }
}

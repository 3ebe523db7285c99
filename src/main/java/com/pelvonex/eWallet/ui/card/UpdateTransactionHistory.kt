/*
 * Reducer that replaces the card state's transaction history with the given resource as is. Every
 * other field stays unchanged, so the update applied last wins.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.domain.model.transactions.Transactions
import com.pelvonex.utils.coroutines.Resource

internal class UpdateTransactionHistory(
    private val resource: Resource<Transactions>,
) : (EWalletCardState) -> EWalletCardState {
    override fun invoke(state: EWalletCardState): EWalletCardState =
        state.copy(transactionHistory = resource)
}

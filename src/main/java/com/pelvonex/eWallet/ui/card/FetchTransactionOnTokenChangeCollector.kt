package com.pelvonex.eWallet.ui.card

import com.pelvonex.utils.coroutines.dataOrNull

import kotlinx.coroutines.flow.FlowCollector

// Emits the card token of each state, or null while no card details are available.
internal class FetchTransactionOnTokenChangeCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<EWalletCardState> {
    override suspend fun emit(value: EWalletCardState) {
        // Uses let rather than ?.let so a null token is still passed on; the same token is
        // re-emitted for every state.
        value.cardDetails.dataOrNull()?.token.let {
            collector.emit(it)
        }
    }
}

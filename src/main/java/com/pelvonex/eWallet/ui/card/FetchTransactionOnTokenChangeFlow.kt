/*
 * Turns a flow of card states into a flow of card tokens. Each collection wraps the downstream
 * collector and collects the source. Every state is forwarded, so repeated tokens are not filtered
 * here.
 */
package com.pelvonex.eWallet.ui.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTransactionOnTokenChangeFlow(private val source: Flow<EWalletCardState>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(FetchTransactionOnTokenChangeCollector(collector))
    }
}

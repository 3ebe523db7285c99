/*
 * Streams card data from the use case through resourceFlow, which also takes retrySignal, and
 * forwards each remaining emission to the collector.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.utils.coroutines.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Resource<CardDetails>>.fetchDetailsFlatMapLatest(
	model: EWalletCardViewModel,
	refresh: Boolean
) {
	emitAll(
		model.resourceFlow(retry = model.retrySignal) {
			// The result of this block must be CardDetails to match the collector's
			// Resource<CardDetails> type.
			model.cardUseCase.listCardOffers()
		}.drop(if (refresh) 1 else 0) // on refresh the first emission is skipped
	)
}

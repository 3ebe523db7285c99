package com.pelvonex.eWallet.ui.card

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.utils.coroutines.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<Resource<Long?>>.fetchCreationLimitDateFlatMapLatest(
	model: EWalletCardViewModel,
	refresh: Unit
) {
	// Forwards every emission of the getCardCreationLimitDate resource flow built against
	// retrySignal into this collector.
	emitAll(
		model.resourceFlow(retry = model.retrySignal) {
			model.cardUseCase.getCardCreationLimitDate()
		}
	)
}

package com.pelvonex.eWallet.ui.card

import java.util.UUID

internal suspend fun createNewCardRequest(
	model: EWalletCardViewModel
): Unit? {
	// The request id is generated once and reused on later calls
	if (model.cardRequestId == null) {
		model.cardRequestId = UUID.randomUUID().toString()
	}
	// The Elvis operator is required because a mutable property can't be smart-cast after the null
	// check.
	val cardToken = model.cardRequestId ?: return null
	// Every call sends the same stored id until cardRequestId is reset.
	model.cardUseCase.createCard(cardToken)
	return Unit
}

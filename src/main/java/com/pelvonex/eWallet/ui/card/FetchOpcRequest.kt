package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import com.pelvonex.eWallet.domain.model.card.CardDetails

/**
 * Only cardDetails.token is read; no other field of cardDetails is used.
 */
internal suspend fun fetchOpcRequest(
	model: EWalletCardViewModel,
	cardDetails: CardDetails
): GoogleWalletOpc = model.cardUseCase.getGoogleWalletOpc(
	cardDetails.token
)

/*
 * Stores the fetched card details resource in state and also resets isCardDeleted to false,
 * whatever the resource holds.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.utils.coroutines.Resource

internal class FetchDetailsResultUpdate(
	val resource: Resource<CardDetails>
) : (EWalletCardState) -> EWalletCardState {
	override fun invoke(state: EWalletCardState) = state.copy(cardDetails = resource, isCardDeleted = false)
}

/*
 * Holds a fetched creation limit resource and writes it to nextEligibleCreationDate, replacing any
 * earlier value.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.utils.coroutines.Resource

internal class FetchCreationLimitDateResultUpdate(
	val resource: Resource<Long?>
) : (EWalletCardState) -> EWalletCardState {
	override fun invoke(state: EWalletCardState) =
		state.copy(nextEligibleCreationDate = resource)
}

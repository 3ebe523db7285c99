/*
 * Passes an XAPI5State only when its xAccount optional holds a value, for use as a stream filter.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder.XAPI5State
import io.reactivex.rxjava3.functions.Predicate

// Filter for current account presence
internal object XAPI5ClientCurrentAccountFilter : Predicate<XAPI5State> {
	private fun hasAccount(state: XAPI5State): Boolean = state.xAccount.isPresent

	override fun test(state: XAPI5State) = hasAccount(state)
}

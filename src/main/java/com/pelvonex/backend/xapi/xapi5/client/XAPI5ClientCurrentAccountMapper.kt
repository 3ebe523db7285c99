/*
 * Unwraps the XAPI5State's xAccount optional with getValue and no presence check, so it expects a
 * state whose account is present.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder.XAPI5State
import io.reactivex.rxjava3.functions.Function

// Map current account
internal object XAPI5ClientCurrentAccountMapper : Function<XAPI5State, XAccount> {
	private fun toAccount(state: XAPI5State): XAccount = state.xAccount.getValue()

	override fun apply(state: XAPI5State) = toAccount(state)
}

/*
 * Passes a state only when xAccount holds an account and the session is logged in; both conditions
 * must hold.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder
import io.reactivex.rxjava3.functions.Predicate

internal object XAPI5NodeWaitForLoggedAccount : Predicate<XAPI5StateHolder.XAPI5State> {
    override fun test(state: XAPI5StateHolder.XAPI5State) = state.xAccount.isPresent && state.isLogged
}

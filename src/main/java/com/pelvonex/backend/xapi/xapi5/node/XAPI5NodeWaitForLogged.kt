/*
 * Passes a state only when its isLogged flag is set, so it can be used as an RxJava Predicate to
 * gate a stream of states.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder
import io.reactivex.rxjava3.functions.Predicate

internal object XAPI5NodeWaitForLogged : Predicate<XAPI5StateHolder.XAPI5State> {
    override fun test(state: XAPI5StateHolder.XAPI5State) = state.isLogged
}

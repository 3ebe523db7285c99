/*
 * Maps each XAPI5State to its isLogged flag, for use as an RxJava map function.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder
import io.reactivex.rxjava3.functions.Function

internal object LoggedInMapper : Function<XAPI5StateHolder.XAPI5State, Boolean> {
    override fun apply(t: XAPI5StateHolder.XAPI5State): Boolean = t.isLogged
}

/*
 * Maps each XAPI5State to its Optional<XAccount>, the same input type PushEventDispatcher takes to
 * decide whether any push events are dispatched.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.functions.Function

internal object PushStateMapper : Function<XAPI5StateHolder.XAPI5State, Optional<XAccount>> {
    override fun apply(t: XAPI5StateHolder.XAPI5State): Optional<XAccount> = t.xAccount
}

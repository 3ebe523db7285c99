/*
 * Maps ConnectionState to a Boolean, true only for SUCCESS; the when has no else branch, so every
 * state must be listed.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.ConnectionState

import io.reactivex.rxjava3.functions.Function

internal object IsConnectionSuccess : Function<ConnectionState, Boolean> {
    override fun apply(t: ConnectionState) = when (t) {
        ConnectionState.SUCCESS -> true
        ConnectionState.ERROR -> false
    }
}

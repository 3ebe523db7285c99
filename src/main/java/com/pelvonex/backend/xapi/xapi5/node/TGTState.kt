package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.XError

/**
 * Throwable equality is identity, so two default Disconnected values never compare equal.
 */
sealed class TGTState {

    /**
     * Valid session present.
     *
     * @param tgt ticket of the session
     */
    data class Present(val tgt: String) : TGTState()

    /**
     * No session.
     */
    data class Disconnected(
        val error: Throwable = XError.NoTGTException.Disconnected("No TGT after disconnect")
    ) : TGTState()
}

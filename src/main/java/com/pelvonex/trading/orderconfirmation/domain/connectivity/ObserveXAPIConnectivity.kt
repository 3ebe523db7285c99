/*
 * Emits the XAPI5 connection state stream with consecutive repeated states dropped by
 * distinctUntilChanged, so subscribers see only changes.
 */
package com.pelvonex.trading.orderconfirmation.domain.connectivity

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5

class ObserveXAPIConnectivity @Inject constructor(
    private val xapi5: IXAPI5
) {

    fun observeConnectivity() =
        xapi5.observeConnectionState().distinctUntilChanged()


}

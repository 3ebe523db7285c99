/*
 * Exposes the xapi5 connection state stream, dropping consecutive repeated values.
 */
package com.pelvonex.orderconfirmationlegacy.domain.connectivity

import com.pelvonex.backend.xapi.xapi5.IXAPI5

class ObserveXAPIConnectivity(private val xapi5: IXAPI5){

    fun observeConnectivity() = xapi5.observeConnectionState().distinctUntilChanged()

}

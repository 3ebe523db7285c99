/*
 * Copies the user agent and accept header from the domain BrowserInfo into a new gRPC BrowserInfo
 * message on each call.
 */
package com.pelvonex.paymentsNetwork.data.mapper.creditCards

import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import javax.inject.Inject

import pl.pelvonex.ipax.grpc.creditcards.v1.BrowserInfo as BrowserInfoGrpc

class MapToBrowserInfoGrpc @Inject constructor() {
    fun map(browserInfo: BrowserInfo): BrowserInfoGrpc = BrowserInfoGrpc.newBuilder()
        .setUserAgent(browserInfo.userAgent)
        .setAcceptHeader(browserInfo.acceptHeader)
        .build()
}

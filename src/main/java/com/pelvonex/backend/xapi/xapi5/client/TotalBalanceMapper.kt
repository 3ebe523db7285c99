/*
 * Produces a single TotalBalance from a ProtoResponse by converting all extracted total balances
 * and keeping only the first.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import io.reactivex.rxjava3.functions.Function

internal object TotalBalanceMapper : Function<ProtoResponse, TotalBalance> {

    /**
     * When extraction yields nothing, IncompleteResponseException is thrown instead of returning
     * null.
     */
    override fun apply(response: ProtoResponse): TotalBalance =
        response.extractTotalBalances()
            .map { TotalBalance.fromProto(it) }
            .firstOrNull()
            ?: throw XError.IncompleteResponseException()
}

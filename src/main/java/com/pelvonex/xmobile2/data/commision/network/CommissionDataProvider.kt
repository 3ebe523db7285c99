/*
 * Fetches the commission for a prospective trade from the XAPI5 backend. The instrument id string
 * is split into symbol, quote id and asset class id, packed with the open price and volume into a
 * GetCommissionRequest, and the reply is turned into a domain Commission by
 * Commission.fromProtocol.
 */
package com.pelvonex.xmobile2.data.commision.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetCommissionRequest
import com.pelvonex.instruments.domain.ext.assetClassIdOf
import com.pelvonex.instruments.domain.ext.instrumentNameOf
import com.pelvonex.instruments.domain.ext.quoteIdOf
import com.pelvonex.trading.legacy.commission.domain.model.Commission

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal
import javax.inject.Inject

class CommissionDataProvider @Inject constructor(private val xapi5: IXAPI5) : ICommissionDataProvider {
    override fun getCommission(
            instrumentID : String,
            openPrice : BigDecimal,
            volume : BigDecimal
    ): Single<Commission> {
        val symbol = instrumentID.instrumentNameOf()
        val quoteId = instrumentID.quoteIdOf()
        val assetClassId = instrumentID.assetClassIdOf()
        val request = GetCommissionRequest(
                symbol,
                quoteId,
                assetClassId,
                openPrice,
                volume
        )
        // map only transforms a successful reply; a backend error reaches the subscriber as the
        // Single's error.
        return xapi5.getCommission(request).map { Commission.fromProtocol(it) }
    }
}

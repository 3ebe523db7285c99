/*
 * Fetches a nominal value from the XAPI5 backend. It turns an instrument ID and the trade
 * parameters into a GetNominalValueRequest, then maps the response to the domain NominalValue. The
 * singleton holds only the injected IXAPI5 client.
 */
package com.pelvonex.conversionRate.data.nominalvalue.network

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNominalValueRequest
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.data.nominalvalue.mapper.toNominalValue
import com.pelvonex.conversionRate.domain.model.NominalValue
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Deprecated("Use BackendNominalValueRepository instead")
@Singleton
class NominalValueDataProvider @Inject constructor(
    private val xapi5: IXAPI5,
) : INominalValueDataProvider {

    override fun fetchNominalValue(
        instrumentID: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
    ): Single<NominalValue> {
        // Symbol name, asset class and quote ID all come from the same instrumentID: each getXOf()
        // call returns a function that is then applied to the ID. The volume is sent as the
        // nominal, and the side as its integer code.
        return GetNominalValueRequest(
            symbolName = getInstrumentNameOf()(instrumentID),
            assetClassId = getAssetClassIdOf()(instrumentID),
            nominal = volume,
            price = price,
            quoteId = getQuoteIdOf()(instrumentID),
            side = side.toInteger(),
        ).run { xapi5.getNominalValue(this).map { it.toNominalValue() } }
    }
}

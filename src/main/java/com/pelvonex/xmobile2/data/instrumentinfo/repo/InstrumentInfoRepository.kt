/*
 * Fetches one instrument's trading terms from XAPI5 and maps the protocol model into the domain
 * InstrumentInfo. The instrument id is split into name, quote id and asset class id by the
 * instruments extension functions before the request is built. The backend Single is turned into
 * an Observable to match the interface, so it emits one value and completes, or emits the error.
 */
package com.pelvonex.xmobile2.data.instrumentinfo.repo

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetInstrumentInfoRequest
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.instruments.domain.ext.getQuoteIdOf
import com.pelvonex.trading.legacy.promotion.domain.model.Promotion
import com.pelvonex.xmobile2.domain.models.commission.type.CommissionType
import com.pelvonex.xmobile2.domain.models.instrumentinfo.InstrumentInfo
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import com.pelvonex.backend.xapi.xapi5.protocol.InstrumentInfo as ProtocolInstrumentInfo

@Singleton
class InstrumentInfoRepository @Inject constructor(private val xapi5: IXAPI5) : IInstrumentInfoRepository {

    /**
     * Each getXOf() call returns a function, which is then applied to the id with invoke.
     */
    override fun getInstrumentInfo(instrumentId: String): Observable<InstrumentInfo> {
        // The request takes quote before asset class.
        val request = GetInstrumentInfoRequest(
            getInstrumentNameOf().invoke(instrumentId),
            getQuoteIdOf().invoke(instrumentId),
            getAssetClassIdOf().invoke(instrumentId)
        )
        return xapi5.getInstrumentInfo(request).map { it.toDomain() }.toObservable()
    }

    /**
     * A commission type the enum does not name becomes NULL.
     */
    private fun ProtocolInstrumentInfo.toDomain() = InstrumentInfo(
        shortSellingAllowed = shortSelling,
        minimumOrderSize = minOrderValue,
        swapLong = longSwapModification,
        swapShort = shortSwapModification,
        commissionType = CommissionType.values().firstOrNull { it.name == commissionType } ?: CommissionType.NULL,
        commissionValue = commissionValue,
        commissionCurrency = commissionCurrency,
        minimumCommission = commissionMinValue,
        expiration = expiryDays,
        promotion = Promotion.create(hasPromotion, promotionType, promotionCap, nominalValuePromotionLeft)
    )
}

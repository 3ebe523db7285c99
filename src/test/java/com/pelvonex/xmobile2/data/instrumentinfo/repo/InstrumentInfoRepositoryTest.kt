/*
 * Tests InstrumentInfoRepository over an IXAPI5 proxy that records each getInstrumentInfo request
 * and answers with one fixed protocol info. The first test checks both the request built from the
 * id and the mapping into the domain model. The second test checks only the fallbacks for unknown
 * commission and promotion values.
 */
package com.pelvonex.xmobile2.data.instrumentinfo.repo

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetInstrumentInfoRequest
import com.pelvonex.trading.legacy.promotion.domain.model.Promotion
import com.pelvonex.xmobile2.domain.models.commission.type.CommissionType
import com.pelvonex.xmobile2.domain.models.instrumentinfo.InstrumentInfo
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal
import com.pelvonex.backend.xapi.xapi5.protocol.InstrumentInfo as ProtocolInstrumentInfo

/**
 * The instrument info is asked for by the id's symbol, quote and asset class, and its commission
 * type and promotion are read into the domain model.
 */
class InstrumentInfoRepositoryTest {

    private val requests = mutableListOf<Any?>()

    /**
     * Any other IXAPI5 call throws, so the repository may ask for nothing but getInstrumentInfo.
     */
    private fun repository(info: ProtocolInstrumentInfo) = InstrumentInfoRepository(
        Proxy.newProxyInstance(IXAPI5::class.java.classLoader, arrayOf(IXAPI5::class.java)) { _, method, args ->
            if (method.name != "getInstrumentInfo") throw UnsupportedOperationException(method.name)
            requests += args[0]
            Single.just(info)
        } as IXAPI5
    )

    /**
     * Short and long swap get different signs, so a mix-up of the two would show. Only the
     * commission type and the promotion vary between the tests.
     */
    private fun info(commissionType: String, hasPromotion: Boolean, promotionType: Int) = ProtocolInstrumentInfo(
        shortSelling = true, minOrderValue = 10, exchangeCode = "XNAS",
        shortSwapModification = BigDecimal("-1.5"), longSwapModification = BigDecimal("0.5"),
        commissionType = commissionType, commissionValue = BigDecimal("0.2"), commissionCurrency = "USD",
        commissionMinValue = BigDecimal("10"), expiryDays = 30, hasPromotion = hasPromotion,
        promotionType = promotionType, promotionCap = BigDecimal("100000"), nominalValuePromotionLeft = BigDecimal("500")
    )

    @Test
    fun mapsTheInstrumentInfoOfTheId() {
        val result = repository(info("PERCENT", hasPromotion = true, promotionType = 0))
            .getInstrumentInfo("9_AAPL.US_4").blockingFirst()

        // "9_AAPL.US_4" splits at underscores into 9, AAPL.US and 4, and the request takes them as
        // AAPL.US, 4, 9. The dot inside the symbol is not a separator.
        assertEquals(listOf(GetInstrumentInfoRequest("AAPL.US", 4, 9)), requests)
        // The domain model lists the long swap (0.5) before the short swap (-1.5). "PERCENT"
        // becomes CommissionType.PERCENT, and promotion type 0 becomes ZeroCommission with the cap
        // and the nominal value left.
        assertEquals(
            InstrumentInfo(
                true, 10, BigDecimal("0.5"), BigDecimal("-1.5"), CommissionType.PERCENT, BigDecimal("0.2"), "USD",
                BigDecimal("10"), 30, Promotion.ZeroCommission(BigDecimal("100000"), BigDecimal("500"))
            ),
            result
        )
    }

    @Test
    fun unknownCommissionTypeIsNullAndOtherPromotionsInvalid() {
        val result = repository(info("TIERED", hasPromotion = true, promotionType = 1))
            .getInstrumentInfo("9_AAPL.US_4").blockingFirst()

        // An unknown commission name gives CommissionType.NULL rather than an error. Promotion
        // type 1 gives Invalid even though hasPromotion is true.
        assertEquals(CommissionType.NULL, result.commissionType)
        assertEquals(Promotion.Invalid, result.promotion)
    }
}

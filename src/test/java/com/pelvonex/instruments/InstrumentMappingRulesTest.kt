/*
 * Checks the mapping rules behind instrument lists and tickets. These cover parsing an instrument
 * id of the form class_name_quote, choosing an AssetClass by id, instrument id or name, picking
 * the names a stored Room Instrument shows, and choosing the ticket type for each asset class.
 * Each test calls the real functions directly, and only the stored helper builds data.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.data.instrument.mapper.buildInstrumentDescription
import com.pelvonex.instruments.data.instrument.mapper.resolveDisplayName
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.assetClassIdOf
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.instrumentNameOf
import com.pelvonex.instruments.domain.ext.quoteIdOf
import com.pelvonex.instruments.domain.getinstrumenttypebyassetclass.GetInstrumentTypeByAssetClass
import com.pelvonex.instruments.domain.getinstrumenttypebyid.GetInstrumentTypeById
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import com.pelvonex.store.database.room.instrument.Instrument
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules instrument lists and tickets rest on: what an instrument id says, which asset class it
 * belongs to, and which names a stored instrument shows.
 */
class InstrumentMappingRulesTest {

    /**
     * Builds a Room Instrument with every field filled. Its id follows the same class_name_quote
     * pattern as the ids parsed below, and only name, displayName and description vary between
     * calls.
     */
    private fun stored(name: String, displayName: String, description: String) = Instrument(
        primaryKey = "1_$name", id = "1_${name}_5", accountId = "1", name = name, displayName = displayName,
        quoteId = 5, assetClassId = 1, precision = 5, pipsPrecision = 4, description = description,
        lotQuantity = BigDecimal.ONE, longOnly = false, contractSize = BigDecimal.ONE, stopsLevel = BigDecimal.ZERO,
        profitMode = 5, currency = "USD", stepRuleId = 0, hasDepth = false, instrumentTag = "", trailingStopEnabled = true,
        exchangeCode = "", marketCode = "", lotMarketMin = BigDecimal.ONE, lotMarketMax = BigDecimal.TEN,
        lotMarketStep = BigDecimal.ONE, lotMarketPrecision = 0, lotMarketDefault = BigDecimal.ONE,
        lotPendingMin = BigDecimal.ONE, lotPendingMax = BigDecimal.TEN, lotPendingStep = BigDecimal.ONE,
        lotPendingPrecision = 0, lotPendingDefault = BigDecimal.ONE, groupName = "Major", category = "FX",
        businessAssetClass = "FX", slAvailable = true, tpAvailable = true, isCloseOnly = false, timestamp = 0L,
        swapType = 0, calcSwap = false, allowAmountInvestment = false, instrumentId = 7,
    )

    @Test
    fun `an instrument id gives its asset class, name and quote`() {
        // The id splits into three parts: "1_EURUSD_5" gives asset class 1, name EURUSD and quote
        // 5.
        assertEquals(1, "1_EURUSD_5".assetClassIdOf())
        assertEquals("EURUSD", "1_EURUSD_5".instrumentNameOf())
        assertEquals(5, "1_EURUSD_5".quoteIdOf())
        // getAssetClassIdOf returns a function, so the second pair of parentheses applies it to
        // the id. "9_AAPL.US_6" gives 9 even though the name holds a dot.
        assertEquals(9, getAssetClassIdOf()("9_AAPL.US_6"))
    }

    @Test
    fun `asset classes come from the id, and cash ETFs are the stocks of the ETF category`() {
        // Class id 9 maps to STC and 10 to CRT. An id with no matching class, such as 99, falls
        // back to OTHER instead of failing.
        assertEquals(AssetClass.STC, AssetClass.fromInstrumentId("9_AAPL.US_6"))
        assertEquals(AssetClass.CRT, AssetClass.fromId(10))
        assertEquals(AssetClass.OTHER, AssetClass.fromId(99))
        assertEquals(AssetClass.STK, AssetClass.fromName("STK"))
        // isEtf and asAnalyticsString take the instrument's category. STC counts as an ETF only
        // for the "ETF" category, and with a null category it is reported as Stocks.
        assertTrue(AssetClass.STC.isEtf("ETF"))
        assertFalse(AssetClass.STC.isEtf("Stocks"))
        assertEquals("ETF", AssetClass.STC.asAnalyticsString("ETF"))
        assertEquals("Stocks", AssetClass.STC.asAnalyticsString(null))
    }

    @Test
    fun `a stored instrument shows its display name, else its name, before its description`() {
        // A display name made only of a space counts as missing, so the plain name EURUSD is shown
        // instead.
        assertEquals("EUR/USD", stored("EURUSD", "EUR/USD", "Euro").resolveDisplayName())
        assertEquals("EURUSD", stored("EURUSD", " ", "Euro").resolveDisplayName())
        // The description joins the display name and the description with ", ". With an empty
        // display name only the description remains, and the plain name is not used as a fallback
        // here.
        assertEquals("EURUSD, Euro", stored("EURUSD", "EUR/USD", "Euro").buildInstrumentDescription())
        assertEquals("Euro", stored("EURUSD", "", "Euro").buildInstrumentDescription())
    }

    @Test
    fun `cash stocks open the cash ticket, other asset classes the CFD one, by class or legacy id`() {
        val type = GetInstrumentTypeByAssetClass()
        // Only cash stocks (STC) open the cash ticket. STC_CFD opens the CFD ticket, and OTHER has
        // no ticket type, which gives UNKNOWN.
        assertEquals(InstrumentType.CASH, type.getInstrumentType(AssetClass.STC))
        assertEquals(InstrumentType.CFD, type.getInstrumentType(AssetClass.STC_CFD))
        assertEquals(InstrumentType.UNKNOWN, type.getInstrumentType(AssetClass.OTHER))
        // GetInstrumentTypeById is built on the same GetInstrumentTypeByAssetClass. "9_AAPL.US_7"
        // has class 9, which is STC, so the result is CASH, delivered as a Single that blockingGet
        // waits for.
        assertEquals(InstrumentType.CASH, GetInstrumentTypeById(type).getInstrumentTypeByLegacyId("9_AAPL.US_7").blockingGet())
    }
}

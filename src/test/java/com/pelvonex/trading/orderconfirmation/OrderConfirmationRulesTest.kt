/*
 * Covers three steps of order confirmation, with reflective proxies in place of the string
 * formatter and the analytics interfaces. The formatter proxy turns each lookup into "str" plus
 * the resource id, adding ":" and the data argument for formatted lookups, so assertions can tell
 * which resource and which data were used. The recorder proxy appends each analytics call's method
 * name and argument list to one shared list. This keeps position and order analytics in a single
 * call order.
 */
package com.pelvonex.trading.orderconfirmation

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.MapVolumeToIntegerAndFractionalPart
import com.pelvonex.trading.orderconfirmation.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.trading.orderconfirmation.domain.exception.model.GetVolumeException
import com.pelvonex.trading.orderconfirmation.domain.exception.model.TooLowAmountException
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.ui.analytics.HandleAnalyticsOnConfirmation
import com.pelvonex.trading.orderconfirmation.ui.bottomsheet.fractionalsharesinfo.volumetostring.MapFractionalVolumeToBuyString
import com.pelvonex.trading.orderconfirmation.ui.viewstate.mapper.MapToErrorViewState
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The order confirmation's rules: which error offers which way out, what a confirmed order reports
 * to analytics, and how a fractional share volume is described.
 */
class OrderConfirmationRulesTest {

    /**
     * Answers by method name; any other formatter method yields an empty string.
     */
    private val formatter = Proxy.newProxyInstance(
        IStringFormatter::class.java.classLoader,
        arrayOf(IStringFormatter::class.java),
    ) { _, method, args ->
        when (method.name) {
            "getString" -> "str${args[0]}"
            "getFormattedString" -> "str${args[0]}:${args[1]}"
            "getStringWithData" -> "str${args[0]}:${args[1]}"
            else -> ""
        }
    } as IStringFormatter

    /**
     * A call with no arguments arrives with null args and is recorded with an empty list. Every
     * call answers null.
     */
    private inline fun <reified T> recorder(calls: MutableList<Pair<String, List<Any?>>>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().toList()
            null
        } as T

    @Test
    fun `a too low amount only goes back, an amount that can't be priced offers volume, the rest retries`() {
        val mapper = MapToErrorViewState(formatter)

        val low = mapper.map(TooLowAmountException())
        // A too low amount offers no secondary button, so going back is its only way out.
        assertEquals(ConfirmationErrorType.LOW_AMOUNT, low.errorType)
        assertNull(low.secondaryButtonText)

        val volume = mapper.map(GetVolumeException("no price"))
        assertEquals(ConfirmationErrorType.AMOUNT_UNAVAILABLE, volume.errorType)
        // The secondary button text is the formatter's plain getString output for R.string.o6.
        assertEquals("str${R.string.o6}", volume.secondaryButtonText)

        // Any exception the mapper does not single out falls into GENERAL.
        assertEquals(ConfirmationErrorType.GENERAL, mapper.map(IllegalStateException()).errorType)
    }

    @Test
    fun `a new order reports its expiration and a cash sell is reported as a close`() {
        // One list serves both recorders, so the destructuring below sees position and order
        // analytics calls in the order they were made.
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val handler = HandleAnalyticsOnConfirmation(recorder<IPositionAnalytics>(calls), recorder<IOrderAnalytics>(calls))
        // Builds a LIMIT order of the given side, with take profit 10, no stop loss, trailing stop
        // 0 and open price 100. Only the instrument id, side and expiration vary between calls.
        fun pending(instrumentId: String, side: Side, expiration: Date?) = ConfirmationData.New.PendingOrder(
            instrumentId = instrumentId,
            input = Input.Volume(BigDecimal.ONE),
            operationCode = OperationCode.of(side, TradeTransactionType.LIMIT),
            takeProfit = BigDecimal.TEN,
            stopLoss = null,
            trailingStop = BigDecimal.ZERO,
            openPrice = BigDecimal("100"),
            expiration = expiration,
        )

        handler.trackConfirmation(pending("6_ABC.US_1", Side.BUY, Date()), "cat")
        handler.trackConfirmation(pending("6_ABC.US_1", Side.BUY, null), "cat")
        handler.trackConfirmation(pending("9_ABC.US_1", Side.SELL, null), "cat")

        // The destructuring reads the first three recorded calls, one per confirmation, and throws
        // IndexOutOfBoundsException if fewer were recorded.
        val (withExpiration, withoutExpiration, cashSell) = calls
        assertEquals("trackPositionOpen", withExpiration.first)
        // The first argument is "ABC.US", the middle part of "6_ABC.US_1", and the arguments from
        // the fifth on are true, false, false, true. The last of these, the eighth argument, is
        // true because an expiration was set.
        assertEquals(listOf("ABC.US", true, false, false, true), withExpiration.second.let { listOf(it[0]) + it.drop(4) })
        // Without an expiration, the same eighth argument is false.
        assertEquals(false, withoutExpiration.second[7])
        // The third call differs from the second only in the instrument-id prefix (9 instead of 6)
        // and the side. It is reported through trackPositionClose with the full instrument id and
        // the category.
        assertEquals("trackPositionClose" to listOf<Any?>("9_ABC.US_1", "cat"), cashSell)
    }

    @Test
    fun `a fractional volume is described by its whole and fractional shares`() {
        val describe = MapFractionalVolumeToBuyString(formatter, MapVolumeToIntegerAndFractionalPart())

        // 0.50 has no whole share, so only the fractional part is shown, as 0.5 with the trailing
        // zero dropped, using R.string.t5.
        assertEquals("str${R.string.t5}:0.5", describe.formatVolume(BigDecimal("0.50")))
        // 5.00 is whole, so R.string.u5 gets "5" with no decimals.
        assertEquals("str${R.string.u5}:5", describe.formatVolume(BigDecimal("5.00")))
        // 2.25 splits into 2 shares and 0.25 fractional shares, passed as a map to
        // getStringWithData with R.string.v5.
        assertEquals(
            "str${R.string.v5}:{shares=2, fractional_shares=0.25}",
            describe.formatVolume(BigDecimal("2.25")),
        )
    }
}

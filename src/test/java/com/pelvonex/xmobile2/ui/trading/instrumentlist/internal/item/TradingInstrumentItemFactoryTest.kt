/*
 * Builds a real TradingInstrumentItemFactory from its four providers and a SessionTypeUseCase,
 * with proxies only at the edges. The string formatter wraps its second argument in angle
 * brackets, the translation returns its first argument, and the session repository throws on any
 * call. createItems turns an InstrumentListState plus a list of ids into items that the tests
 * destructure by position, so any call reaching the repository fails the test.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.browseview.ui.details.MapToPriceOpacityFromSessionType
import com.pelvonex.browseview.ui.details.TradingInstrumentBasicProvider
import com.pelvonex.designsystem.profit.R as ProfitR
import com.pelvonex.instruments.data.sessiontype.ISessionTypeRepository
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.instrumentlist.model.DailyChange
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentListState
import com.pelvonex.instruments.domain.instrumentlist.model.InstrumentTotalProfit
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.instruments.domain.sessiontype.usecase.SessionTypeUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.tick.model.Tick
import com.pelvonex.xui.R
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The trading list's rows: tick, profit and day's change are looked up by the instrument's code;
 * the profit badge follows the profit's sign, and an instrument with no data keeps the defaults.
 */
class TradingInstrumentItemFactoryTest {

    /**
     * Proxy factory: every call is routed to answer by method name, with null arguments turned
     * into an empty array.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * getFormattedString wraps its second argument as <value>, which lets assertions see exactly
     * which number was formatted; getString gives an empty string and anything else throws.
     */
    private val stringFormatter = answering<IStringFormatter> { name, args ->
        when (name) {
            "getFormattedString" -> "<${args[1]}>"
            "getString" -> ""
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Every repository call throws UnsupportedOperationException.
     */
    private val sessionTypeUseCase = SessionTypeUseCase(answering<ISessionTypeRepository> { name, _ -> throw UnsupportedOperationException(name) })
    private val translation = answering<IBigDecimalTranslationUseCase> { _, args -> args[0] }

    private val factory = TradingInstrumentItemFactory(
        TradingInstrumentBasicProvider(stringFormatter, sessionTypeUseCase, MapToPriceOpacityFromSessionType(sessionTypeUseCase)),
        TradingInstrumentDailyChangeProvider(stringFormatter),
        TradingInstrumentProfitProvider(translation),
        TradingInstrumentTickProvider(stringFormatter),
        sessionTypeUseCase,
    )

    /**
     * Both entries of SessionTypes use the same session type, so one argument sets the
     * instrument's session.
     */
    private fun instrument(code: String, id: Int, session: SessionType = SessionType.OPEN) = StateInstrument(
        code = code, instrumentId = id, name = code, friendlyName = code, category = "",
        assetClass = AssetClass.FX, pipsSettings = PipsSettings(2, 2), friendlyDescription = "",
        sessionTypes = SessionTypes(session, session),
    )

    /**
     * The third value, 1.20, is expected back as ask, and 1.3 and 1.05 as the high and low texts.
     */
    private fun tick(code: String) = Tick(
        code, BigDecimal("1.10"), BigDecimal("1.20"), Date(0), BigDecimal("1.3"), BigDecimal("1.05"), emptyList(), emptyList()
    )

    @Test
    fun rowsTakeTheirDataByCodeAndTheBadgeFollowsTheSign() {
        // There are no daily changes and only GAIN has a tick, so LOSS and NONE keep the no-tick
        // defaults, and NONE also has no profit.
        val state = InstrumentListState(
            instruments = listOf(instrument("GAIN", 1), instrument("LOSS", 2), instrument("NONE", 3)),
            dailyChanges = emptyMap(),
            totalProfits = mapOf(
                "GAIN" to InstrumentTotalProfit("GAIN", BigDecimal("5")),
                "LOSS" to InstrumentTotalProfit("LOSS", BigDecimal("-5")),
            ),
            ticks = mapOf("GAIN" to tick("GAIN")),
        )

        // Three ids for three instruments; the destructuring relies on items keeping the
        // instruments' order.
        val (gain, loss, none) = factory.createItems(state, listOf("a", "b", "c"))

        assertEquals(BigDecimal("1.20"), gain.ask)
        assertEquals("<1.05>", gain.lowText)
        // 1.3 comes out as 1.30 inside the brackets, so the value is formatted before it reaches
        // getFormattedString.
        assertEquals("<1.30>", gain.highText)
        assertTrue(gain.isProfitVisible)
        // A profit of 5 gives the up badge and -5 the down badge.
        assertEquals(R.drawable.ic_profit_up, gain.profitDrawable)
        assertEquals(R.drawable.ic_profit_down, loss.profitDrawable)

        // With neither tick nor profit: ask is null, the low text is a dash, the profit is hidden
        // and the badge is neutral.
        assertNull(none.ask)
        assertEquals("-", none.lowText)
        assertFalse(none.isProfitVisible)
        assertEquals(R.drawable.ic_profit_neutral, none.profitDrawable)
    }

    @Test
    fun dailyChangeIsColouredAsProfitOnlyWhileTheSessionIsOpen() {
        // Both have the same 1.25 change, so only the session type differs.
        val state = InstrumentListState(
            instruments = listOf(instrument("OPEN", 1), instrument("SHUT", 2, SessionType.CLOSED)),
            dailyChanges = mapOf(
                "OPEN" to DailyChange("OPEN", BigDecimal("1.25")),
                "SHUT" to DailyChange("SHUT", BigDecimal("1.25")),
            ),
            totalProfits = emptyMap(),
            ticks = emptyMap(),
        )

        val (open, shut) = factory.createItems(state, listOf("a", "b"))

        assertEquals(ProfitR.attr.g1, open.dailyChangeColorAttr)
        // The closed instrument gets the session-closed colour in place of the profit colour.
        assertEquals(ProfitR.attr.sessionClosedColor, shut.dailyChangeColorAttr)
    }
}

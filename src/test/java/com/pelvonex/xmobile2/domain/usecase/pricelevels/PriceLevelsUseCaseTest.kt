/*
 * Checks the order book that PriceLevelsUseCase builds from one tick, for each combination of
 * instrument depth and the market depth setting. Fake repositories emit a single instrument, tick
 * and settings value. levels() takes the first emission of observePriceLevels, so each assertion
 * sees one computed result.
 */
package com.pelvonex.xmobile2.domain.usecase.pricelevels

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.settings.domain.model.general.GeneralSettings
import com.pelvonex.settings.domain.usecase.general.IGeneralSettingsUseCase
import com.pelvonex.tick.ITicksRepository
import com.pelvonex.tick.model.Tick
import com.pelvonex.tick.model.TickLevel
import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.PriceLevel
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The order book shows every level only when the instrument has depth and the market depth
 * setting is on, otherwise the top level; volume bars are scaled to the largest volume shown.
 */
class PriceLevelsUseCaseTest {

    /**
     * Builds a proxy of T that answers every method with answer(method name). The fakes below
     * ignore the name, so every method of a fake returns the same value.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Only hasDepth varies; every other field is fixed.
     */
    private fun instrument(hasDepth: Boolean): Instrument {
        val volume = VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0)
        return Instrument(
            "1_EURUSD_5", 1, "EURUSD", "EURUSD", "EURUSD", "FX", SubAssetClass("FX"), AssetClass.FX,
            PipsSettings(5, 4), LotsSettings(volume, volume, BigDecimal.ONE), hasDepth, "", "", "",
            SessionTypes(SessionType.OPEN, SessionType.OPEN), BigDecimal.ONE, BigDecimal.ZERO, false, "USD",
            ProfitMode(5, "STANDARD"), 0, "", false, "", "", true, true, false, SwapType.UNKNOWN, false, false,
        )
    }

    /**
     * Two ask levels and three bid levels, so the 0.9 bid has no ask to pair with.
     */
    private val tick = Tick(
        "1_EURUSD_5", BigDecimal("1.1"), BigDecimal("1.2"), Date(0), BigDecimal("1.3"), BigDecimal("1.0"),
        askLevels = listOf(TickLevel(BigDecimal("1.2"), 5), TickLevel(BigDecimal("1.3"), 40)),
        bidLevels = listOf(TickLevel(BigDecimal("1.1"), 10), TickLevel(BigDecimal("1.0"), 20), TickLevel(BigDecimal("0.9"), 99)),
    )

    /**
     * The fourth GeneralSettings argument carries showMarketDepth.
     */
    private fun levels(hasDepth: Boolean, showMarketDepth: Boolean) = PriceLevelsUseCase(
        fake<IInstrumentRepository> { Observable.just(instrument(hasDepth)) },
        fake<ITicksRepository> { Observable.just(tick) },
        fake<IGeneralSettingsUseCase> { Observable.just(GeneralSettings(emptySet(), false, false, showMarketDepth, false, false)) },
    ).observePriceLevels("1_EURUSD_5").blockingFirst()

    @Test
    fun `depth needs both the instrument and the setting`() {
        val full = levels(hasDepth = true, showMarketDepth = true)
        assertEquals(5, full.precision)
        // Levels are paired by index and stop at the shorter side, so the 0.9 bid with volume 99
        // is dropped. The last value, 40, is the largest of the shown volumes 10, 5, 20 and 40,
        // not 99.
        assertEquals(
            listOf(
                PriceLevel(BigDecimal("1.1"), BigDecimal("1.2"), 10, 5, 40),
                PriceLevel(BigDecimal("1.0"), BigDecimal("1.3"), 20, 40, 40),
            ),
            full.levels,
        )

        // With only the top level shown, the largest volume is 10, from bid volume 10 and ask
        // volume 5.
        val top = listOf(PriceLevel(BigDecimal("1.1"), BigDecimal("1.2"), 10, 5, 10))
        assertEquals(top, levels(hasDepth = true, showMarketDepth = false).levels)
        assertEquals(top, levels(hasDepth = false, showMarketDepth = true).levels)
    }
}

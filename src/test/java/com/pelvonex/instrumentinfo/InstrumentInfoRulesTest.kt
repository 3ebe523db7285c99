/*
 * Checks the rules behind the instrument details screens: InstrumentInfoNavigation's choice
 * between the new and legacy directions, the tabs each asset class supports, the mapping of a gRPC
 * content-type list, and the controversy-level texts. Collaborators are dynamic-proxy fakes.
 * navigation() wires a real IsInstrumentSupportedByNewInstrumentInfo and GetSupportedAssetClass
 * around fakes for the instrument lookup, the self-trade switch and the CFD flag, so each test
 * sets those three inputs. The logger fake appends to logged, and since JUnit makes a new instance
 * for each test, logged starts empty every time.
 */
package com.pelvonex.instrumentinfo

import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsUseCase
import com.pelvonex.featureFlags.ipaxFlags.domain.model.IpaxFeature
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.instrumentinfo.data.mapper.GetSupportedAssetClass
import com.pelvonex.instrumentinfo.data.mapper.MapInstrumentInfoContentTypesToDomain
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoLocalSupportRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.LocalSupportedAssetClass
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.ControversyLevel
import com.pelvonex.instrumentinfo.ui.content.esg.mapper.MapControversyLevelToString
import com.pelvonex.instrumentinfo.ui.InstrumentInfoFragmentArgs
import com.pelvonex.instrumentinfo.ui.navigation.InstrumentInfoNavigation
import com.pelvonex.instrumentinfo.ui.navigation.IsInstrumentSupportedByNewInstrumentInfo
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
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
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo.InstrumentInfoDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.instrumentInfo.NewInstrumentInfoDirection
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ContentType
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypes

/**
 * The rules the instrument details job rests on: which screen an instrument opens, which tabs it
 * shows, and which content types of a response are kept.
 */
@RunWith(AppTestRunner::class)
class InstrumentInfoRulesTest {

    private val logged = mutableListOf<Throwable?>()

    /** An interface whose calls go to [answer] by method name. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Only the first argument is kept, and only as a Throwable: a call whose first argument is not
     * a Throwable still adds a null entry.
     */
    private val logger = fake<ILogger> { _, args -> logged.add(args.firstOrNull() as? Throwable); Unit }

    /**
     * Only the asset class and category vary. Every other field is fixed, including the numeric id
     * 7 and the string id the tests pass in.
     */
    private fun instrument(assetClass: AssetClass, category: String = "Stocks"): Instrument {
        val volume = VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0)
        return Instrument(
            "9_AAPL.US_6", 7, "AAPL.US", "Apple", "Apple", category, SubAssetClass("US"), assetClass,
            PipsSettings(2, 2), LotsSettings(volume, volume, BigDecimal.ONE), false, "", "", "",
            SessionTypes(SessionType.OPEN, SessionType.OPEN), BigDecimal.ONE, BigDecimal.ZERO, false, "USD",
            ProfitMode(5, "STANDARD"), 0, "", false, "", "", true, true, false, SwapType.UNKNOWN, false, false,
        )
    }

    /**
     * The repository fake returns the given Observable from every call, whatever id is asked. The
     * self-trade fake is true only for isSelfTradeOrdersEnabled with selfTradeOrders set, and the
     * flag fake is true only for INSTRUMENT_INFO_CFD with cfdFlag set.
     */
    private fun navigation(instrument: Observable<Instrument>, selfTradeOrders: Boolean, cfdFlag: Boolean = false) =
        InstrumentInfoNavigation(
            fake<IInstrumentRepository> { _, _ -> instrument },
            fake<ISelfTradeFeaturesEnabledUseCase> { name, _ -> name == "isSelfTradeOrdersEnabled" && selfTradeOrders },
            IsInstrumentSupportedByNewInstrumentInfo(
                fake<IIpaxFeatureFlagsUseCase> { _, args -> args[0] == IpaxFeature.INSTRUMENT_INFO_CFD && cfdFlag },
                InstrumentInfoLocalSupportRepository(),
            ),
            GetSupportedAssetClass(),
            logger,
        )

    @Test
    fun `cash stocks and ETFs open the new screen by numeric id only while self-trade orders are on`() = runBlocking {
        val stock = Observable.just(instrument(AssetClass.STC))
        // With self-trade orders on, a stock opens NewInstrumentInfoDirection keyed by the
        // instrument's numeric id 7, not by the string id passed in.
        val direction = navigation(stock, selfTradeOrders = true).getInstrumentInfoDirection("9_AAPL.US_6")
        assertEquals(NewInstrumentInfoDirection(7), direction)
        // The new direction's bundle must read back through InstrumentInfoFragmentArgs with
        // instrumentId 7.
        assertEquals(7, InstrumentInfoFragmentArgs.fromBundle(direction.arguments).instrumentId)
        // An STC instrument in the ETF category takes the new screen too, and this time the lookup
        // is by numeric id.
        assertEquals(NewInstrumentInfoDirection(7), navigation(Observable.just(instrument(AssetClass.STC, "ETF")), true).getDirectionByInstrumentId(7))

        // With self-trade orders off, both lookups fall back to the legacy direction carrying the
        // string id, even the call made with numeric id 7.
        assertEquals(InstrumentInfoDirection("9_AAPL.US_6"), navigation(stock, selfTradeOrders = false).getInstrumentInfoDirection("9_AAPL.US_6"))
        assertEquals(InstrumentInfoDirection("9_AAPL.US_6"), navigation(stock, selfTradeOrders = false).getDirectionByInstrumentId(7))
        // CFDs are not among the supported asset classes, whatever the CFD flag says
        val cfd = Observable.just(instrument(AssetClass.FX))
        // An FX instrument stays on the legacy direction with both switches on, keeping the string
        // id it was asked with, since the repository fake ignores the id.
        assertEquals(InstrumentInfoDirection("1_EURUSD_5"), navigation(cfd, true, cfdFlag = true).getInstrumentInfoDirection("1_EURUSD_5"))
        // The legacy direction carries its id as the string argument instrumentId.
        assertEquals("9_AAPL.US_6", InstrumentInfoDirection("9_AAPL.US_6").arguments.getString("instrumentId"))
    }

    @Test
    fun `a failed instrument lookup is logged and opens the legacy screen`() = runBlocking {
        val failure = IllegalStateException("no instrument")
        // A lookup error is not rethrown: the legacy direction comes back, and the same Throwable
        // instance is logged exactly once.
        assertEquals(InstrumentInfoDirection("9_AAPL.US_6"), navigation(Observable.error(failure), true).getInstrumentInfoDirection("9_AAPL.US_6"))
        assertEquals(listOf<Throwable?>(failure), logged)
        // A stream that completes with no item also falls back to the legacy direction.
        assertEquals(InstrumentInfoDirection("9_AAPL.US_6"), navigation(Observable.empty(), true).getInstrumentInfoDirection("9_AAPL.US_6"))
    }

    @Test
    fun `each asset class shows only its own tabs`() {
        // FINANCIAL is supported for stocks and not for ETFs, HOLDINGS for ETFs and not for
        // stocks, and BASIC_INFO for neither STC_CFD nor OTHER.
        val support = InstrumentInfoLocalSupportRepository()
        assertTrue(support.isContentSupported(LocalSupportedAssetClass.STC, InstrumentInfoContentType.FINANCIAL))
        assertFalse(support.isContentSupported(LocalSupportedAssetClass.STC, InstrumentInfoContentType.HOLDINGS))
        assertTrue(support.isContentSupported(LocalSupportedAssetClass.ETF, InstrumentInfoContentType.HOLDINGS))
        assertFalse(support.isContentSupported(LocalSupportedAssetClass.ETF, InstrumentInfoContentType.FINANCIAL))
        assertFalse(support.isContentSupported(LocalSupportedAssetClass.STC_CFD, InstrumentInfoContentType.BASIC_INFO))
        assertFalse(support.isContentSupported(LocalSupportedAssetClass.OTHER, InstrumentInfoContentType.BASIC_INFO))
    }

    @Test
    fun `content types of a response keep their order and drop unset or unknown ones`() {
        // Two known types surround CONTENT_TYPE_NOT_SET and a raw value 999 that is added by
        // number.
        val response = InstrumentInfoContentTypes.newBuilder()
            .addContentType(ContentType.CONTENT_TYPE_HOLDINGS)
            .addContentType(ContentType.CONTENT_TYPE_NOT_SET)
            .addContentTypeValue(999)
            .addContentType(ContentType.CONTENT_TYPE_BASIC_INFO)
            .build()
        // The known types keep their input order, HOLDINGS then BASIC_INFO, while the unset and
        // unknown entries are dropped.
        assertEquals(
            listOf(InstrumentInfoContentType.HOLDINGS, InstrumentInfoContentType.BASIC_INFO),
            MapInstrumentInfoContentTypesToDomain(logger).mapContentTypes(response),
        )
        // The two dropped entries leave two items in logged, because the logger fake appends on
        // every call, whether or not a Throwable comes with it.
        assertEquals(2, logged.size)
    }

    @Test
    fun `the controversy scale reads the level texts one to five in level order`() {
        // The formatter fake returns its first argument as text, so each mapped level yields its
        // resource id as a string, and the lists compare ids.
        val texts = fake<IStringFormatter> { _, args -> args[0].toString() }
        // ControversyLevel.scale must map, in its own order, to the level texts one to five, so a
        // reordered scale or a wrong text for any level fails here.
        assertEquals(
            listOf(
                R.string.esg_controversy_category_level_text_1, R.string.esg_controversy_category_level_text_2,
                R.string.esg_controversy_category_level_text_3, R.string.esg_controversy_category_level_text_4,
                R.string.esg_controversy_category_level_text_5,
            ).map { it.toString() },
            ControversyLevel.scale.map { MapControversyLevelToString(texts)(it) },
        )
    }
}

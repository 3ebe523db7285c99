/*
 * Checks rules of the data layer, each on its own class. CorporateActionsUseCase runs against a
 * repository proxy that counts requests. ConsentRepository runs against a DAO proxy that records
 * saved consents and looked-up keys. FundamentalsMapper gets a response with three fields set, and
 * Leverage.fromProtocol gets one protocol value. fake hands each call's method name and arguments
 * to a lambda and returns its answer.
 */
package com.pelvonex.xmobile2.domain

import com.pelvonex.backend.abigail.response.FundamentalsResponse
import com.pelvonex.store.database.room.consent.Consent
import com.pelvonex.store.database.room.consent.IConsentDao
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.xmobile2.data.abigail.fundamentals.mapper.FundamentalsMapper
import com.pelvonex.xmobile2.data.consents.repo.ConsentRepository
import com.pelvonex.xmobile2.data.corporateaction.repository.ICorporateActionListRepository
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateAction
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateActionList
import com.pelvonex.xmobile2.domain.models.leverage.Leverage
import com.pelvonex.xmobile2.domain.usecase.corporateactions.CorporateActionsUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules of the app's data layer that its instrument-info and order screens rest on: which
 * instruments have corporate actions and in what order, how a stored consent is keyed, and how
 * the fundamentals and leverage answers become the screens' models.
 */
class XmobileDataRulesTest {

    /**
     * A no-argument call reaches answer with an empty array instead of null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Dates are whole days past the epoch: day 3 starts at 259,200,000 ms and ends ten days later.
     * A higher day is therefore newer by both dates.
     */
    private fun action(value: String, day: Long) =
        CorporateAction(BigDecimal(value), Date(day * 86_400_000L), Date((day + 10) * 86_400_000L), "USD")

    @Test
    fun `corporate actions are read for stocks only, newest first`() {
        var asked = 0
        // Every call is counted and gets the same list in the order days 1, 3, 2, so any sorting
        // seen comes from the use case.
        val repository = fake<ICorporateActionListRepository> { _, _ ->
            asked++
            Observable.just(CorporateActionList(listOf(action("0.10", 1), action("0.30", 3), action("0.20", 2))))
        }
        val useCase = CorporateActionsUseCase(repository)

        // 9 is a stock (STC): its dividends come newest first
        val stock = useCase.getCorporateActions("9_AAPL.US_1").blockingFirst()
        // Days 3, 2, 1 give 0.30, 0.20, 0.10, and toPlainString keeps the two decimals given.
        assertEquals(listOf("0.30", "0.20", "0.10"), stock.getValue().map { it.value.toPlainString() })

        // 1 is a currency pair (FX): one empty answer and no request
        asked = 0
        // toList collects every emission, so the size shows exactly one answer was given.
        val fx = useCase.getCorporateActions("1_EURUSD_0").toList().blockingGet()
        assertEquals(1, fx.size)
        assertFalse(fx.single().isPresent)
        assertEquals(0, asked)
    }

    @Test
    fun `a consent is stored and looked up under the account and consent type`() {
        val saved = mutableListOf<Consent>()
        val looked = mutableListOf<Any?>()
        // Any other DAO method fails through error, so the repository may use only these two.
        val dao = fake<IConsentDao> { name, args ->
            when (name) {
                "saveConsent" -> { saved += args[0] as Consent; Completable.complete() }
                "getConsent" -> { looked += args[0]; Single.just(true) }
                else -> error(name)
            }
        }
        val logger = fake<ILogger> { _, _ -> null }
        val repository = ConsentRepository(dao, logger)

        repository.saveConsent("123", 4).blockingAwait()
        assertTrue(repository.getConsent("123", 4).blockingGet())
        assertEquals(listOf(Consent("123_4")), saved)
        // Account "123" and type 4 join as "123_4" for both saving and lookup, and the DAO's true
        // is passed on unchanged.
        assertEquals(listOf<Any?>("123_4"), looked)
    }

    @Test
    fun `fundamentals keep the printed decimals and leave absent values empty`() {
        val fundamentals = FundamentalsMapper().map(
            FundamentalsResponse(marketCap = 0.1, pe = 12.5, esgRiskRatingAssessment = "Low")
        )
        // BigDecimal equality checks scale too, so the result must be exactly 0.1 with one
        // decimal. The binary value of the double 0.1 is not exactly that.
        assertEquals(BigDecimal("0.1"), fundamentals.marketCapitalization)
        assertEquals(BigDecimal("12.5"), fundamentals.peRatio)
        assertEquals("Low", fundamentals.sustainability)
        // A field left out of the response maps to null.
        assertNull(fundamentals.dividendYield)

        // The protocol class is named in full because Leverage here is the domain model. Its
        // decimal becomes margin and its string becomes ratio.
        val leverage = Leverage.fromProtocol(
            com.pelvonex.backend.xapi.xapi5.protocol.Leverage(BigDecimal("3.33"), "1:30")
        )
        assertEquals("1:30", leverage.ratio)
        assertEquals(BigDecimal("3.33"), leverage.margin)
    }
}

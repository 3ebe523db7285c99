/*
 * Tests the full fund list's add/remove click against a fake recommended-funds use case that keeps
 * chosen ids in a list; every other collaborator is a proxy that answers null. A click on a fund
 * flagged as added removes its id, and a click on one not flagged adds it. Trampoline schedulers
 * let each event finish before the assertions run.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.adapter.FundItemDetails
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.ISearchFundsAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The full list's add/remove button: a fund shown as added is taken out of the plan, one not added
 * is put in.
 */
@RunWith(AppTestRunner::class)
class SearchFundsViewModelTest {

    /**
     * Starts with "A" chosen, matching the first clicked fund, which is flagged as added.
     */
    private val chosen = mutableListOf("A")

    /**
     * Reflection fake keyed on method name. Calls it does not handle return null, and a call with
     * no arguments gets an empty array.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Analytics and the view mapper are default fakes, so only the id lookup, select and remove
     * take effect. Select and remove edit chosen and return Unit.
     */
    private val viewModel = SearchFundsViewModel(
        portfolioId = "",
        packageName = "pkg",
        analytics = fake<ISearchFundsAnalytics>(),
        recommendedFundsUseCase = fake<IRecommendedFundsUseCase> { name, args ->
            when (name) {
                "getRecommendedFundIds" -> Single.just(chosen.toList())
                "selectFund" -> chosen.add(args[0] as String).let { Unit }
                "removeFund" -> chosen.remove(args[0] as String).let { Unit }
                else -> null
            }
        },
        savingsPortfolioUseCase = fake<ISavingsPortfolioUseCase>(),
        viewMapper = fake<ISearchFundsViewMapper>(),
        instrumentInfoNavigation = fake<IInstrumentInfoNavigation>(),
        dispatcherProvider = fake<DispatcherProvider>(),
        application = RuntimeEnvironment.getApplication(),
        schedulersFacade = object : ISchedulersFacade {
            // Trampoline schedulers keep all Rx work on the test thread.
            override fun getIoScheduler() = Schedulers.trampoline()
            override fun getMainScheduler() = Schedulers.trampoline()
        },
        logger = fake<ILogger>(),
    )

    /**
     * Only the id and the added flag vary between the rows clicked.
     */
    private fun fund(id: String, isAdded: Boolean) = FundItem(
        id = id,
        tickerClass = TickerClass.EQUITY,
        details = FundItemDetails(
            returnRateLabel = "",
            returnRateReturnValue = ReturnValue.Default(""),
            ratingStars = 0,
            ratingLabel = "",
            riskScore = RiskScore.Low(1),
            title = "",
            ticker = "",
            accInfo = null,
            category = "",
            tag = "",
        ),
        returnRateColor = 0,
        isMostPopular = false,
        isAddedToPortfolio = isAdded,
    )

    @Test
    fun `an added fund is taken out and one not added is put in`() {
        // A is both chosen and flagged as added, so the click removes it and leaves no ids.
        viewModel.handleEvent(SearchFundsEvent.OnFundRowAddRemoveButtonClick(fund("A", isAdded = true)))
        assertEquals(emptyList<String>(), chosen)

        // B is neither chosen nor flagged, so the click adds it.
        viewModel.handleEvent(SearchFundsEvent.OnFundRowAddRemoveButtonClick(fund("B", isAdded = false)))
        assertEquals(listOf("B"), chosen)
    }
}

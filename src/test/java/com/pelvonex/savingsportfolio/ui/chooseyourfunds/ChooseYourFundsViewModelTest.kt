/*
 * Tests the fund choice view model's add/remove click with every collaborator faked through
 * reflection proxies. The fake recommended-funds use case keeps chosen ids in a list, so each
 * select or remove call shows up in chosen. The fake analytics appends each call to tracked as the
 * method name plus its first argument. Trampoline schedulers let each handled event finish before
 * the assertions run.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters.IFiltersUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.adapter.FundItemDetails
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.IChooseYourFundsAnalytics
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
 * The fund choice's add/remove button: a fund not yet chosen is added (and tracked as added), a
 * chosen one is taken out (and tracked as removed).
 */
@RunWith(AppTestRunner::class)
class ChooseYourFundsViewModelTest {

    /**
     * Ids the fake use case holds; getRecommendedFundIds answers with a copy taken at call time.
     */
    private val chosen = mutableListOf<String>()
    private val tracked = mutableListOf<String>()

    /**
     * Reflection fake keyed on method name. By default every call returns null, and a call with no
     * arguments gets an empty array.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Only three fakes have answers. The use case serves ids from chosen, and its select and
     * remove calls edit chosen and return Unit. The view mapper's withSelectedFund hands back its
     * first argument unchanged. Every other fake returns null for all its calls.
     */
    private val viewModel = ChooseYourFundsViewModel(
        packageName = "pkg",
        portfolioId = null,
        popDestination = PopAllocationDestination.Back,
        recommendedFundsUseCase = fake<IRecommendedFundsUseCase> { name, args ->
            when (name) {
                "getRecommendedFundIds" -> Single.just(chosen.toList())
                "selectFund" -> chosen.add(args[0] as String).let { Unit }
                "removeFund" -> chosen.remove(args[0] as String).let { Unit }
                else -> null
            }
        },
        analytics = fake<IChooseYourFundsAnalytics> { name, args ->
            tracked += "$name ${args.firstOrNull()}"
            // Analytics methods return Unit. The recorded id part is the first argument's string
            // form, which is "A" here.
            Unit
        },
        savingsPortfolioUseCase = fake<ISavingsPortfolioUseCase>(),
        filtersUseCase = fake<IFiltersUseCase>(),
        viewMapper = fake<IChooseYourFundsViewMapper> { name, args ->
            if (name == "withSelectedFund") args[0] else null
        },
        fundItemsSource = fake<IFundItemsSource>(),
        loginDataUseCase = fake<ILoginDataUseCase>(),
        instrumentInfoNavigation = fake<IInstrumentInfoNavigation>(),
        dispatcherProvider = fake<DispatcherProvider>(),
        schedulersFacade = object : ISchedulersFacade {
            // Trampoline schedulers keep all Rx work on the test thread.
            override fun getIoScheduler() = Schedulers.trampoline()
            override fun getMainScheduler() = Schedulers.trampoline()
        },
        application = RuntimeEnvironment.getApplication(),
        logger = fake<ILogger>(),
    )

    /**
     * This fund's isAddedToPortfolio flag is false, and the same item is clicked twice.
     */
    private val fund = FundItem(
        id = "A",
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
        isAddedToPortfolio = false,
    )

    @Test
    fun `the add-remove button adds a fund not yet chosen and takes a chosen one out`() {
        // First click: "A" is not among the chosen ids, so it is selected.
        viewModel.handleEvent(ChooseYourFundsEvent.OnFundRowAddRemoveButtonClick(fund))
        assertEquals(listOf("A"), chosen)

        // Second click with the same item, still flagged as not added: it is removed. The choice
        // therefore follows the ids the use case reports, not the item's flag.
        viewModel.handleEvent(ChooseYourFundsEvent.OnFundRowAddRemoveButtonClick(fund))
        assertEquals(emptyList<String>(), chosen)

        // Both clicks are tracked in order, add then remove, each with the fund id.
        assertEquals(listOf("trackFundAdded A", "trackFundRemoved A"), tracked)
    }
}

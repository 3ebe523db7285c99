/*
 * Each test builds a real mapper, use case or view model, runs it under Robolectric and checks one
 * rule. Its collaborators are JDK dynamic proxies that answer by method name and arguments. Every
 * scheduler is a trampoline, so Rx work runs on the test thread. After each step the test idles
 * the main looper, so work posted to it, such as LiveData updates, has landed before the next step
 * or assertion.
 */
package com.pelvonex.social

import android.os.Looper
import com.pelvonex.designsystem.profit.chart.model.Axis
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.social.SocialEntry
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.social.data.leaderboard.leaders.repo.ILeadersRepository
import com.pelvonex.social.data.usersettings.repo.IUserSettingsRepository
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.social.domain.model.overview.DailyReturnValue
import com.pelvonex.social.domain.usecase.feature.ISocialFeatureAvailabilityUseCase
import com.pelvonex.social.domain.usecase.joincommunity.CommunityRegisterInvestor
import com.pelvonex.social.domain.usecase.leaderboard.leaders.GetLeaders
import com.pelvonex.social.domain.usecase.leaderboard.leaders.sorting.ILeadersSortingUseCase
import com.pelvonex.social.domain.usecase.navigation.RefineEntryData
import com.pelvonex.social.domain.usecase.usersettings.GetRewardsContainerUseCase
import com.pelvonex.social.domain.usecase.usersettings.IGetRewardsContainerUseCase
import com.pelvonex.social.room.usersettings.UserSettings
import com.pelvonex.social.ui.investor.InvestorViewMapper
import com.pelvonex.social.ui.joincommunity.JoinCommunityViewModel
import com.pelvonex.social.ui.joincommunity.SocialJoinCommunityEvent
import com.pelvonex.social.ui.joincommunity.avatar.AvatarColorGenerator
import com.pelvonex.social.ui.leaderboard.leaders.SocialLeadersViewModel
import com.pelvonex.social.ui.model.overview.OverviewLineChartMapper
import com.pelvonex.social.ui.topinvestors.TopInvestorViewMapper
import com.pelvonex.social.utils.username.UsernameError
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.AppTestRunner
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.SingleSubject
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.math.BigDecimal

/**
 * The rules the social screens rest on: investors are ranked by their order with what they lack
 * left empty, the get-rewards container shows until it is closed, the leaders list follows the
 * latest sorting, Join needs a valid username, and the overview chart's y range is never inverted.
 */
@RunWith(AppTestRunner::class)
class SocialScreensRulesTest {

    /**
     * Makes a proxy that implements only interface T and sends every call, toString and equals
     * included, to answer. No-argument calls get null args, so they are replaced by an empty
     * array. The default answer is null, which fails for any method that returns a primitive.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Every scheduler the facade returns is a trampoline, so subscribeOn and observeOn hops run on
     * the test thread.
     */
    private val schedulers = fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() }

    /**
     * Runs everything queued on the main looper, including values posted to LiveData, before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun topInvestorsAreRankedByOrderAndKeepOnlyWhatTheyHave() {
        val mapper = TopInvestorViewMapper(fake<ILogger> { _, _ -> null })
        // The first investor has four tickers, risk score 5 and a 12.5 twelve-month return. The
        // second has one ticker, no score and no return, and its last flag is set.
        val full = Investor(1L, "first", "url1", persistentListOf("A", "B", "C", "D"), 5, BigDecimal("12.5"), false)
        val bare = Investor(2L, "second", "url2", persistentListOf("A"), null, null, true)

        val mapped = mapper.mapInvestors(listOf(full, bare))

        // Positions count from 1 in list order.
        assertEquals(listOf(1, 2), mapped.map { it.position })
        // Only the first three holdings are kept: A, B and C out of A to D.
        assertEquals(listOf("A", "B", "C"), mapped[0].topHoldingsTickers)
        assertEquals(5, mapped[0].riskScore!!.score)
        assertTrue(mapped[0].return12m is ReturnValue.Positive)
        // Missing score and return stay null instead of getting a default.
        assertNull(mapped[1].riskScore)
        assertNull(mapped[1].return12m)
        assertTrue(mapped[1].isMyProfile)
    }

    @Test
    fun rewardsContainerShowsUntilClosedAndClosingStoresTheTime() {
        var closeTime = 0L
        var saved: UserSettings? = null
        // Only getPermissions is answered. The assertion on saved userId below shows the settings
        // are keyed by the person's second field, "p-1".
        val login = fake<ILoginDataUseCase> { name, _ ->
            if (name == "getPermissions") Single.just(Person("login", "p-1", "")) else null
        }
        // Reads the test's closeTime on every call, so the second observation sees the time that
        // closing saved.
        val settings = object : IUserSettingsRepository {
            override fun getUserSettings(userId: String): Single<Long> = Single.just(closeTime)
            override fun saveUserSettings(userSettings: UserSettings): Completable =
                Completable.fromAction { saved = userSettings }
        }
        val useCase = GetRewardsContainerUseCase(login, settings)

        // With a stored close time of 0, the container shows: one true, then completion.
        assertEquals(listOf(true), useCase.observeRewardsContainer().toList().blockingGet())
        useCase.closeRewardsContainer().blockingAwait()
        assertEquals("p-1", saved!!.userId)
        // Only the sign of the saved time is checked, not its exact value.
        assertTrue(saved!!.getRewardsContainerCloseTime > 0L)
        closeTime = saved!!.getRewardsContainerCloseTime
        // Once a close time is stored, the container is hidden.
        assertEquals(listOf(false), useCase.observeRewardsContainer().toList().blockingGet())
    }

    @Test
    fun `a late leaders page of the old sorting does not overwrite the new sorting's list`() {
        // One pending page per sorting, so the test decides in which order the pages arrive.
        val pages = mutableMapOf<InvestorSorting, SingleSubject<List<Investor>>>()
        // Every call to this fake counts as a page request, with the sorting as its third
        // argument.
        val leaders = fake<ILeadersRepository> { _, args ->
            SingleSubject.create<List<Investor>>().also { pages[args[2] as InvestorSorting] = it }
        }
        // The BehaviorSubject hands DEFAULT to the view model when it subscribes, so the first
        // page is requested with DEFAULT.
        val sortings = BehaviorSubject.createDefault(InvestorSorting.DEFAULT)
        // The remote configuration answers 100 to getRetryCount and 20 to every other call. The
        // feature is reported as available and the rewards container as hidden.
        val viewModel = SocialLeadersViewModel(
            RuntimeEnvironment.getApplication(), schedulers, fake(), GetLeaders(leaders),
            fake<IGetRewardsContainerUseCase> { _, _ -> Observable.just(false) },
            fake<IRemoteConfigurationUseCase> { name, _ -> if (name == "getRetryCount") 100 else 20 },
            InvestorViewMapper(fake(), fake()), fake(),
            fake<ILeadersSortingUseCase> { _, _ -> sortings },
            fake<ISocialFeatureAvailabilityUseCase> { _, _ -> Single.just(true) },
        )
        // Gives the state an observer so its updates are delivered.
        viewModel.stateLiveData.observeForever {}
        idle()
        // The switch to RETURN12_DESC requests a second page while the DEFAULT page is still
        // pending.
        sortings.onNext(InvestorSorting.RETURN12_DESC)
        idle()

        fun investor(name: String) = Investor(name.length.toLong(), name, "", persistentListOf(), null, null, false)
        // The new sorting's page arrives first and the old one afterwards. The list is expected to
        // stay "new", so the late page is dropped.
        pages.getValue(InvestorSorting.RETURN12_DESC).onSuccess(listOf(investor("new")))
        idle()
        pages.getValue(InvestorSorting.DEFAULT).onSuccess(listOf(investor("old")))
        idle()

        assertEquals(listOf("new"), viewModel.stateLiveData.value!!.leadersList.map { it.username })
        assertEquals(InvestorSorting.RETURN12_DESC, viewModel.stateLiveData.value!!.sorting)
    }

    @Test
    fun `join stays disabled for an invalid username when the network drops and comes back`() {
        // A PublishSubject, so the view model sees only the connectivity values pushed after it
        // subscribes.
        val online = PublishSubject.create<Boolean>()
        val viewModel = JoinCommunityViewModel(
            RuntimeEnvironment.getApplication(), schedulers, fake(), CommunityRegisterInvestor(fake()),
            fake<INetworkConnectionStateDataProvider> { _, _ -> online },
            AvatarColorGenerator(), fake(), RefineEntryData(fake()), SocialEntry.Search,
        )
        viewModel.stateLiveData.observeForever {}
        online.onNext(true)
        idle()
        // "ab" has 2 characters, one below the minimum of 3, so LENGTH_ERROR is expected.
        viewModel.handleEvent(SocialJoinCommunityEvent.OnUsernameChanged("ab"))
        idle()

        // A drop and a return of the network must not clear the error or enable Join.
        online.onNext(false)
        idle()
        online.onNext(true)
        idle()

        assertEquals(UsernameError.LENGTH_ERROR, viewModel.stateLiveData.value!!.usernameError)
        assertFalse(viewModel.stateLiveData.value!!.isButtonEnabled)
    }

    @Test
    fun `a flat negative overview chart spans from below to above its values and its zero label is primary`() {
        // 20 points, each one day (86,400,000 ms) after the one before, all at -1.00.
        val flat = List(20) { DailyReturnValue(it * 86_400_000L, BigDecimal("-1.00")) }

        val chart = OverviewLineChartMapper.buildChartData(flat, BigDecimal("-1.00"))

        // With every value at -1, the range is expected to run from -2 to 0: below the values and
        // up to zero, with the bottom under the top.
        assertEquals(ChartRange.Static(Axis(-2f), Axis(0f)), chart.yRange)
        // Of the y labels, only the zero label "0.0" is primary.
        assertEquals(listOf("0.0"), chart.yAxisLabels.filter { it.isPrimary }.map { it.text })
    }
}

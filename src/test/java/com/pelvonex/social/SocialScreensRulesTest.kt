package com.pelvonex.social

import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Person
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.social.data.usersettings.repo.IUserSettingsRepository
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.usecase.usersettings.GetRewardsContainerUseCase
import com.pelvonex.social.room.usersettings.UserSettings
import com.pelvonex.social.ui.topinvestors.TopInvestorViewMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.math.BigDecimal

/**
 * The rules the leaderboard and top-investors screens rest on: investors are ranked by their
 * order with what they lack left empty, and the get-rewards container shows until it is closed.
 */
class SocialScreensRulesTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun topInvestorsAreRankedByOrderAndKeepOnlyWhatTheyHave() {
        val mapper = TopInvestorViewMapper(fake<ILogger> { _, _ -> null })
        val full = Investor(1L, "first", "url1", persistentListOf("A", "B", "C", "D"), 5, BigDecimal("12.5"), false)
        val bare = Investor(2L, "second", "url2", persistentListOf("A"), null, null, true)

        val mapped = mapper.mapInvestors(listOf(full, bare))

        assertEquals(listOf(1, 2), mapped.map { it.position })
        assertEquals(listOf("A", "B", "C"), mapped[0].topHoldingsTickers)
        assertEquals(5, mapped[0].riskScore!!.score)
        assertTrue(mapped[0].return12m is ReturnValue.Positive)
        assertNull(mapped[1].riskScore)
        assertNull(mapped[1].return12m)
        assertTrue(mapped[1].isMyProfile)
    }

    @Test
    fun rewardsContainerShowsUntilClosedAndClosingStoresTheTime() {
        var closeTime = 0L
        var saved: UserSettings? = null
        val login = fake<ILoginDataUseCase> { name, _ ->
            if (name == "getPermissions") Single.just(Person("login", "p-1", "")) else null
        }
        val settings = object : IUserSettingsRepository {
            override fun getUserSettings(userId: String): Single<Long> = Single.just(closeTime)
            override fun saveUserSettings(userSettings: UserSettings): Completable =
                Completable.fromAction { saved = userSettings }
        }
        val useCase = GetRewardsContainerUseCase(login, settings)

        assertEquals(listOf(true), useCase.observeRewardsContainer().toList().blockingGet())
        useCase.closeRewardsContainer().blockingAwait()
        assertEquals("p-1", saved!!.userId)
        assertTrue(saved!!.getRewardsContainerCloseTime > 0L)
        closeTime = saved!!.getRewardsContainerCloseTime
        assertEquals(listOf(false), useCase.observeRewardsContainer().toList().blockingGet())
    }
}

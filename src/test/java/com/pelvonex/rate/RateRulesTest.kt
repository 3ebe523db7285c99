/*
 * Tests RateRepository.shouldShowRate across app settings and server types. It then tests how
 * RateUseCase counts starts and chooses between offering the prompt on start or from the menu.
 * Every dependency except the settings is a dynamic proxy that answers by method name alone. The
 * Settings class holds one element, which its Rx sources read or replace only when subscribed.
 */
package com.pelvonex.rate

import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.rate.data.rate.repository.RateRepository
import com.pelvonex.rate.domain.rate.usecase.RateUseCase
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.settingscommon.appSettings.AppSettingsElement
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * When the app asks for a rating: enough starts, the pause since the last ask, a listed server,
 * never once rated; on start or from the menu depending on the flags.
 */
class RateRulesTest {

    /**
     * Builds a proxy of T whose every method returns answer(method name), ignoring arguments. The
     * lambda runs on every call, so answers reflect the test's fields at that moment.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Each source reads or replaces element only when subscribed, so an update applies only once
     * its Completable is run.
     */
    private class Settings(var element: AppSettingsElement) : IAppSettingsRepository {
        override fun observeAppSettings() = Observable.fromCallable { element }
        override fun getAppSettings() = Single.fromCallable { element }
        override fun updateAppSettings(changeCurrent: (AppSettingsElement) -> AppSettingsElement) =
            Completable.fromAction { element = changeCurrent(element) }
    }

    /**
     * The proxies read these on each call, so a test can flip them mid-test.
     */
    private var popularFilter = false
    private var newOnboarding = false

    private val features = fake<IFeatureAvailabilityUseCase> {
        // Every other feature check answers true.
        if (it == "isHotInstrumentsPopularFilterEnabled") popularFilter else true
    }

    // five starts and a day's pause; the prompt is offered on real servers only
    private val remoteConfiguration = fake<IRemoteConfigurationUseCase> {
        // Every other remote-configuration method answers a Single of the one-item list ["real"].
        when (it) {
            "getMaxOrderSize" -> 5L
            "getMaxRetries" -> 86_400L
            else -> Single.just(listOf("real"))
        }
    }

    /**
     * The login proxy gives one account, and only its server type varies.
     */
    private fun repository(settings: Settings, serverType: ServerType = ServerType.REAL) = RateRepository(
        features,
        settings,
        remoteConfiguration,
        fake<ILoginDataUseCase> { Single.just(Account("1", "EUR", serverType, true, false, "g", "c", false)) },
    )

    private fun useCase(settings: Settings) = RateUseCase(
        features,
        repository(settings),
        fake<INewOnboardingEnabledUseCase> { Single.just(newOnboarding) },
    )

    @Test
    fun `the prompt needs enough starts, a day since the last ask, a listed server, and no rating yet`() {
        val now = System.currentTimeMillis()
        // A new repository and Settings for each case, so cases share no counters or times.
        fun shows(element: AppSettingsElement, serverType: ServerType = ServerType.REAL) =
            repository(Settings(element), serverType).shouldShowRate().blockingGet()

        // 5 starts meet the limit of 5; 4 do not.
        assertEquals(true, shows(AppSettingsElement(appStartCounter = 5)))
        assertEquals(false, shows(AppSettingsElement(appStartCounter = 4)))
        assertEquals(false, shows(AppSettingsElement(appStartCounter = 5), ServerType.DEMO))
        // Asked an hour ago (3,600,000 ms) is too soon; asked 25 hours ago (90,000,000 ms) is past
        // the day's pause.
        assertEquals(false, shows(AppSettingsElement(appStartCounter = 5, rateDialogShownTime = now - 3_600_000)))
        assertEquals(true, shows(AppSettingsElement(appStartCounter = 5, rateDialogShownTime = now - 90_000_000)))
        // A rating already given blocks the prompt even with nine starts.
        assertEquals(false, shows(AppSettingsElement(appStartCounter = 9, userHasRatedApp = true)))
    }

    @Test
    fun `each start counts, and the prompt comes on start or from the menu by the popular filter flag`() {
        val settings = Settings(AppSettingsElement(appStartCounter = 4))
        val useCase = useCase(settings)

        // getRateState counts this start: the stored 4 becomes 5, both in the result and in the
        // settings.
        assertEquals(5L, useCase.getRateState().blockingGet())
        assertEquals(5L, settings.element.appStartCounter)

        // Each call returns a source that is checked for emptiness, so true means it would emit
        // and the prompt would show.
        assertEquals(listOf(true, false), listOf(useCase.showOnStart(), useCase.showOnMenuClick()).map { !it.isEmpty.blockingGet() })
        popularFilter = true
        // With the popular filter on, the prompt moves from start to the menu.
        assertEquals(listOf(false, true), listOf(useCase.showOnStart(), useCase.showOnMenuClick()).map { !it.isEmpty.blockingGet() })
        newOnboarding = true
        // New onboarding turns both off.
        assertEquals(listOf(false, false), listOf(useCase.showOnStart(), useCase.showOnMenuClick()).map { !it.isEmpty.blockingGet() })

        useCase.markRateCompleted().blockingAwait()
        newOnboarding = false
        // After markRateCompleted, the menu source stays empty, even with new onboarding off and
        // the popular filter still on.
        assertEquals(true, useCase.showOnMenuClick().isEmpty.blockingGet())
    }
}

/*
 * Checks WelcomeVideoUseCase against reflection fakes for feature availability and locale, a fixed
 * video list and an in-memory settings repository. A Settings instance keeps one
 * AppSettingsElement, which reads return and updateAppSettings replaces, so a close made through
 * the use case is seen by later reads on the same instance. Each useCase call builds a fresh use
 * case. The locale fake answers the country for getIsoCountryCode and "en" for every other call.
 */
package com.pelvonex.welcomevideo

import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.remoteconfiguration.domain.model.welcomevideo.WelcomeVideo
import com.pelvonex.settingscommon.appSettings.AppSettingsElement
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.welcomevideo.domain.repository.IWelcomeVideoRepository
import com.pelvonex.welcomevideo.domain.usecase.WelcomeVideoUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Who sees the welcome video bubble (first three starts, until closed) and which video plays
 * (country first, then the default language).
 */
class WelcomeVideoRulesTest {

    /**
     * Proxy for interface T that answers every call by method name alone; the feature fake returns
     * its Boolean whatever method is called.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Each Observable, Single and Completable reads or writes element only when subscribed, so
     * every blocking call sees the latest value.
     */
    private class Settings(var element: AppSettingsElement) : IAppSettingsRepository {
        override fun observeAppSettings() = Observable.fromCallable { element }
        override fun getAppSettings() = Single.fromCallable { element }
        override fun updateAppSettings(changeCurrent: (AppSettingsElement) -> AppSettingsElement) =
            Completable.fromAction { element = changeCurrent(element) }
    }

    /**
     * country defaults to "pl", which matches the first video in the list.
     */
    private fun useCase(enabled: Boolean, videos: List<WelcomeVideo>, settings: Settings, country: String = "pl") =
        WelcomeVideoUseCase(
            fake<IFeatureAvailabilityUseCase> { enabled },
            object : IWelcomeVideoRepository {
                override fun getWelcomeVideos() = Single.just(videos)
            },
            settings,
            fake<ILocaleProvider> { if (it == "getIsoCountryCode") country else "en" }
        )

    private val videos = listOf(WelcomeVideo("pl", "https://example.com/pl"), WelcomeVideo("en", "https://example.com/en"))

    @Test
    fun `the bubble shows for the first three starts, until it is closed or the feature is off`() {
        // Counters 0 to 3: the bubble is expected for 0, 1 and 2 and hidden at 3.
        val shown = (0L..3L).map {
            useCase(true, videos, Settings(AppSettingsElement(appStartCounter = it))).showWelcomeVideo().blockingFirst()
        }
        assertEquals(listOf(true, true, true, false), shown)

        val settings = Settings(AppSettingsElement())
        val useCase = useCase(true, videos, settings)
        // Closing writes through this settings instance, so the next showWelcomeVideo on it reads
        // the change and gives false.
        useCase.closeWelcomeVideo().blockingAwait()
        assertEquals(false, useCase.showWelcomeVideo().blockingFirst())
        assertEquals(false, useCase(false, videos, Settings(AppSettingsElement())).showWelcomeVideo().blockingFirst())
    }

    @Test
    fun `the video of the country plays, else that of the default language, else none is shown`() {
        val settings = Settings(AppSettingsElement())
        assertEquals("https://example.com/pl", useCase(true, videos, settings).getWelcomeVideoUrl().blockingGet())
        // There is no "de" video, so the "en" one is chosen, "en" being what the locale fake
        // answers for calls other than the country.
        assertEquals("https://example.com/en", useCase(true, videos, settings, "de").getWelcomeVideoUrl().blockingGet())
        // The only entry is for "de" and holds a string that is not a URL; the test expects the
        // bubble to stay hidden for it.
        val invalid = listOf(WelcomeVideo("de", "not a url"))
        assertEquals(false, useCase(true, invalid, settings, "de").showWelcomeVideo().blockingFirst())
    }
}

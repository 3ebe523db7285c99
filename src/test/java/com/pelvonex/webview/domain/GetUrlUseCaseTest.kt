/*
 * Tests GetUrlUseCase, RedirectHandlerUseCase and AnalyticsWebInterface under Robolectric with
 * reflective proxies. useCase() wires GetUrlUseCase to a remote configuration that returns a URL
 * pattern with st, platform and login placeholders, a fallback URL and a country map. The
 * formatter proxy fills each placeholder from a map, the last login is "12345" and the person's
 * country is "PL". Any remote-configuration or login method outside those handled throws with its
 * own name, so an unexpected call fails the test.
 */
package com.pelvonex.webview.domain

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.trackers.FirebaseTracker
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.IPersonCountryUseCase
import com.pelvonex.login.IServiceTicketUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.cas.CASServiceConfiguration
import com.pelvonex.remoteconfiguration.domain.model.onboarding.OnboardingUrlByCountry
import com.pelvonex.webview.domain.NotFoundUrlConfigurationByCountryException
import com.pelvonex.webview.domain.getUrl.GetActivationUrlConfigurationByCountry
import com.pelvonex.webview.domain.getUrl.GetUrlUseCase
import com.pelvonex.webview.domain.redirectHandler.RedirectHandlerUseCase
import com.pelvonex.webview.ui.webInterface.AnalyticsWebInterface
import com.pelvonex.xmobile2.AppTestRunner
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web view's URLs: a client-office page is its configured pattern filled with the service
 * ticket, the login and the platform; a failed ticket falls back to the configured fallback URL,
 * while the activation page has no fallback and fails when the country has no configuration. Links
 * the page opens and the analytics events it sends are handled without failing.
 */
@RunWith(AppTestRunner::class)
class GetUrlUseCaseTest {

    /**
     * Methods called without arguments get null args, which are replaced by an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * By default the country map is empty, so "PL" has no activation configuration.
     */
    private fun useCase(ticket: Single<String>, countries: Map<String, OnboardingUrlByCountry> = emptyMap()): GetUrlUseCase {
        val remoteConfig = fake<IRemoteConfigurationUseCase> { name, _ ->
            when (name) {
                "getClientOfficeMyAccountUrl" ->
                    Single.just(CASServiceConfiguration("https://co/?st={{st}}&p={{platform}}&l={{login}}", "svc"))
                "getClientOfficeFallbackUrl" -> Single.just("https://fallback")
                "fetchGeneralConfig" -> Single.just(countries)
                else -> error(name)
            }
        }
        // Takes the pattern as the first argument and a key-to-value map as the second, replacing
        // each {{key}} in turn; for example, {{st}} with st = TGT-1 becomes TGT-1.
        val formatter = fake<IStringFormatter> { _, args ->
            @Suppress("UNCHECKED_CAST")
            (args[1] as Map<String, String>).entries.fold(args[0] as String) { text, (k, v) -> text.replace("{{$k}}", v) }
        }
        return GetUrlUseCase(
            fake<IServiceTicketUseCase> { _, _ -> ticket },
            fake<ILoginDataUseCase> { name, _ -> if (name == "getLastLogin") Single.just("12345") else error(name) },
            remoteConfig,
            formatter,
            GetActivationUrlConfigurationByCountry(remoteConfig, fake<IPersonCountryUseCase> { _, _ -> Single.just("PL") })
        )
    }

    @Test
    fun `pattern is filled, a failed ticket falls back, a missing activation country fails`() {
        // TGT-1 and 12345 come from the ticket and the login, while android_mobile is the platform
        // value GetUrlUseCase itself supplies.
        assertEquals(
            "https://co/?st=TGT-1&p=android_mobile&l=12345",
            useCase(Single.just("TGT-1")).getMyAccountUrl().blockingGet()
        )
        // When the ticket fails, the result is the configured fallback URL, not an error.
        assertEquals(
            "https://fallback",
            useCase(Single.error(IllegalStateException())).getMyAccountUrl().blockingGet()
        )
        // The activation URL has no fallback, so a country missing from the map ends in the error.
        useCase(Single.just("TGT-1")).getActivateAccountUrl().test()
            .assertError(NotFoundUrlConfigurationByCountryException::class.java)
    }

    @Test
    fun `an unresolvable intent link is dropped, an external link keeps its other params`() {
        val app = RuntimeEnvironment.getApplication()
        val redirects = RedirectHandlerUseCase(app, fake<ILogger> { _, _ -> null })

        // No app handles this scheme, so no activity is started. Otherwise it would be the first
        // started activity read below.
        redirects.handleUrl("intent://x#Intent;scheme=nosuchapp;end")
        redirects.handleUrl("https://a.b/c?openExternally=true&x=1")

        // openExternally is removed from the query, x=1 is kept, and the link is opened as an
        // activity's data URI.
        assertEquals("https://a.b/c?x=1", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun `a numeric screen name is tracked as a web event`() {
        val tracked = mutableListOf<String>()
        val tracker = fake<FirebaseTracker> { name, args -> tracked += "$name ${args.toList()}"; null }

        // screen_name comes out of the parameters: the numeric 5 goes to trackWebEvent first, and
        // trackEvent then gets e with an empty map.
        AnalyticsWebInterface(tracker, fake<ILogger> { _, _ -> null }).logEvent("e", "{\"screen_name\":5}")

        assertEquals(listOf("trackWebEvent [5]", "trackEvent [e, {}]"), tracked)
    }
}

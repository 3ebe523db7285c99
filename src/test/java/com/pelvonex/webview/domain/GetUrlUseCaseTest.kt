package com.pelvonex.webview.domain

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.IPersonCountryUseCase
import com.pelvonex.login.IServiceTicketUseCase
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.cas.CASServiceConfiguration
import com.pelvonex.remoteconfiguration.domain.model.onboarding.OnboardingUrlByCountry
import com.pelvonex.webview.domain.NotFoundUrlConfigurationByCountryException
import com.pelvonex.webview.domain.getUrl.GetActivationUrlConfigurationByCountry
import com.pelvonex.webview.domain.getUrl.GetUrlUseCase
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The web view's URLs: a client-office page is its configured pattern filled with the service
 * ticket, the login and the platform; a failed ticket falls back to the configured fallback URL,
 * while the activation page has no fallback and fails when the country has no configuration.
 */
class GetUrlUseCaseTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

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
        assertEquals(
            "https://co/?st=TGT-1&p=android_mobile&l=12345",
            useCase(Single.just("TGT-1")).getMyAccountUrl().blockingGet()
        )
        assertEquals(
            "https://fallback",
            useCase(Single.error(IllegalStateException())).getMyAccountUrl().blockingGet()
        )
        useCase(Single.just("TGT-1")).getActivateAccountUrl().test()
            .assertError(NotFoundUrlConfigurationByCountryException::class.java)
    }
}

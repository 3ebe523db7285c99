/*
 * Maps the country-keyed onboarding map to one formatted registration URL, failing when that
 * country's entry or URL is absent.
 */
package com.pelvonex.registration.web.domain.usecase

import com.pelvonex.registration.web.domain.error.NoRegistrationUrlByCountryException
import com.pelvonex.remoteconfiguration.domain.model.onboarding.OnboardingUrlByCountry
import io.reactivex.rxjava3.functions.Function

/**
 * Keeps the use case only to reach its stringFormatter.
 */
internal class RegistrationUrlResolver(
    private val useCase: GetRegistrationUrlByCountryUseCase,
    private val countryCode: String,
) : Function<Map<String, OnboardingUrlByCountry>, String> {
    override fun apply(t: Map<String, OnboardingUrlByCountry>): String {
        // For example, with countryCode "PL" and a "PL" entry holding a non-null registrationURL,
        // the URL is formatted with data platform=android_mobile; a missing key or a null URL
        // throws instead. The lookup is exact, so the code's case and format must match the map
        // keys.
        return t[countryCode]?.registrationURL
            ?.let { url ->
                useCase.stringFormatter.formatWithData(
                    url,
                    mapOf(USER_AGENT_FLAG_KEY to PLATFORM_ANDROID_MOBILE),
                )
            }
            ?: throw NoRegistrationUrlByCountryException("Registration URL for $countryCode not found")
    }

    private companion object {
        private const val USER_AGENT_FLAG_KEY = "platform"
        private const val PLATFORM_ANDROID_MOBILE = "android_mobile"
    }
}

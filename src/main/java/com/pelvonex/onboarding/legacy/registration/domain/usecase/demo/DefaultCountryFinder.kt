/*
 * Finds the demo country that matches the configured default code, and can be passed directly as
 * an RxJava mapping Function.
 */
package com.pelvonex.onboarding.legacy.registration.domain.usecase.demo

import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConfiguration
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry

import io.reactivex.rxjava3.functions.Function

internal object DefaultCountryFinder : Function<DemoConfiguration, DemoCountry> {

    fun findDefaultCountry(configuration: DemoConfiguration): DemoCountry {
        // The match is case-sensitive; if no country matches, this throws NoSuchElementException,
        // which becomes an error when used inside map.
        return configuration.countries.first { it.code == configuration.defaultCountryCode }
    }

    override fun apply(t: DemoConfiguration): DemoCountry {
        return findDefaultCountry(t)
    }
}

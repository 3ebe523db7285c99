/*
 * Converts the demo-consents network response into domain models by walking down its tree: the
 * response maps its configuration, which maps each country and each branch, and each branch maps
 * its box and consents. A null configuration or box stays null instead of being built, and the
 * remaining fields are copied across unchanged.
 */
package com.pelvonex.onboarding.legacy.registration.data.demo.mapper

import com.pelvonex.onboarding.legacy.registration.data.service.response.GetDemoConsentsResponse
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Box
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConfiguration
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConsent
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoResponse

internal fun GetDemoConsentsResponse.mapResponse(): DemoResponse = DemoResponse(
    configuration = configuration?.let { configuration -> configuration.mapConfiguration() },
    maintenance = maintenance
)

internal fun GetDemoConsentsResponse.Configuration.mapConfiguration(): DemoConfiguration = DemoConfiguration(
    defaultCountryCode = defaultCountryCode,
    countries = countries.map { country -> country.mapCountry() },
    branches = branches.mapValues { entry ->  entry.value.mapBranch() },
)

internal fun GetDemoConsentsResponse.Country.mapCountry(): DemoCountry = DemoCountry(
    name = name,
    code = countryCode,
    branches = branches
)

internal fun  GetDemoConsentsResponse.Consent.mapConsent(): DemoConsent = DemoConsent(
    key = key,
    expanded = expanded,
    collapsed = collapsed,
    required = required
)

internal fun GetDemoConsentsResponse.Branch.mapBranch(): Branch = Branch(
    box = box?.let { box -> box.mapBox() },
    consents = consents.map { consent -> consent.mapConsent() }
)

internal fun GetDemoConsentsResponse.Box.mapBox(): Box = Box(
    title = title,
    descriptions = descriptions
)

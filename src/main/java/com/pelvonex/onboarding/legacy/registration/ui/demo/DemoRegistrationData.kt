/*
 * Bundles what the demo form needs: a country, its branches keyed by string, the selected branch
 * as a string, whether a phone is required and the consents to show.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConsent
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry

internal data class DemoRegistrationData(
    val country: DemoCountry,
    val branches: Map<String, Branch>,
    val selectedBranch: String,
    val phoneRequired: Boolean,
    val consents: List<DemoConsent>,
)

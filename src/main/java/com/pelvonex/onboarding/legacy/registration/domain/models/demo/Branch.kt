/*
 * Groups an optional box with the list of consents for one branch.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.demo

data class Branch(
    val box: Box?,
    val consents: List<DemoConsent>
)

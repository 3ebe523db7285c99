/*
 * Identifies a consent that has been accepted by its name together with its integer version.
 */
package com.pelvonex.eWallet.domain.model.onboardingConsents

data class AcceptedConsent(
    val name: String,
    val version: Int
)

/*
 * Describes a consent that must be accepted; payload is null when it carries neither text nor a
 * link.
 */
package com.pelvonex.eWallet.domain.model.onboardingConsents

data class RequiredConsent(
    val id: Int,
    val name: String,
    val htmlDescription: String,
    val version: Int,
    val payload: Payload?
)

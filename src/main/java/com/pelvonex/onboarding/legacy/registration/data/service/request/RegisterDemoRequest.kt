package com.pelvonex.onboarding.legacy.registration.data.service.request

import kotlinx.serialization.Serializable

/**
 * Body of the demo account registration: the form's data, the consents as given and the app's
 * version data.
 */
@Serializable
data class RegisterDemoRequest(
    val accountNumber: String,
    val emailAddress: String,
    val password: String,
    val mobileNumber: String,
    val campaign: String,
    val jurisdiction: String,
    val branch: String,
    val confirmedConsents: List<String>,
    val notConfirmedConsents: List<String>,
    val build: String,
    val versionNumber: String,
    val countryCode: String,
    val isoCountryCode: String,
    val androidAppVersion: String
)

/*
 * Plain value holder pairing a country and branch with two availability flags.
 */
package com.pelvonex.registration.country.domain.model

data class BranchConfiguration(
    val country: String,
    val branch: String,
    val webOnboardingAvailable: Boolean,
    val cfdAvailable: Boolean,
)

package com.pelvonex.onboarding.legacy.registration.domain.models.demo

/**
 * The credentials of a newly opened demo account.
 */
data class RegisterDemoSuccess(
    val login: String,
    val password: String,
    val account: String
)

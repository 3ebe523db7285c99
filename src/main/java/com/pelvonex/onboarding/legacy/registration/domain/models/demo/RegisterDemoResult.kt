/*
 * Optional message and optional success value; nothing requires either to be set.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.demo

data class RegisterDemoResult(
    val message: String?,
    val success: RegisterDemoSuccess?
)

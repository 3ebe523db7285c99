/*
 * Carries a nullable URL, error message and maintenance value together.
 */
package com.pelvonex.onboarding.legacy.registration.domain.models.real

data class RegistrationRealData(
    val url: String?,
    val errorMessage: String?,
    val maintenance: String?
)

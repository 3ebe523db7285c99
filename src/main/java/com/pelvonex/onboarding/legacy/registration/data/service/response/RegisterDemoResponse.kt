/*
 * Serializable reply holding an optional message and an optional nested block requiring login,
 * password and account strings.
 */
package com.pelvonex.onboarding.legacy.registration.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class RegisterDemoResponse(
    val message: String? = null,
    val success: Success? = null,
) {
    @Serializable
    data class Success(
        val login: String,
        val password: String,
        val account: String,
    )
}

/*
 * Serializable body of the password-reset POST, carrying email and language.
 */
package com.pelvonex.login.ui.passwordreset.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
  val email: String,
  val language: String
)

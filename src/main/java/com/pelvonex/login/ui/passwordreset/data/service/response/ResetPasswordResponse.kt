/*
 * Serializable reply to the password-reset POST, holding a title, a message and an error flag.
 */
package com.pelvonex.login.ui.passwordreset.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordResponse(
  val title: String,
  val message: String,
  val error: Boolean
)

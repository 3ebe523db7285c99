/*
 * Carries a reset outcome, and error decides failure or success.
 */
package com.pelvonex.login.ui.passwordreset.data

data class ResetPasswordStatus(val title: String, val message: String, val error: Boolean)

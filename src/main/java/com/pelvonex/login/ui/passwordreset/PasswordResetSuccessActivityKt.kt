/*
 * Tags under which the reset and success activities place their fragments.
 */
package com.pelvonex.login.ui.passwordreset

internal const val PASSWORD_RESET_FRAGMENT_TAG = "PASSWORD_RESET_FRAGMENT"

internal const val PASSWORD_RESET_SUCCESS_FRAGMENT_TAG = "PASSWORD_RESET_SUCCESS_FRAGMENT"

/*
 * Groups the four two-factor settings rows; each defaults to hidden, so a screen shows only the
 * rows it replaces with visible ones.
 */
package com.pelvonex.settings.ui.view

data class TwoFactorAuthenticationSettingsRow(
    val twoFactorAvailable: UserSettingsRow = UserSettingsRow(visible = false),
    val twoFactorNotAvailable: UserSettingsRow = UserSettingsRow(visible = false),
    val twoFactorLead: UserSettingsRow = UserSettingsRow(visible = false),
    val error: UserSettingsRow = UserSettingsRow(visible = false)
)

/*
 * View model contract for the settings screen, with one LiveData per settings row that the layout
 * binds to. It also carries a theme-change event that the screen applies, a refresh call that
 * recomputes rows, and a hook for when two-factor setup is dismissed.
 */
package com.pelvonex.settings.ui

import android.content.Context
import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.settings.ui.view.TwoFactorAuthenticationSettingsRow
import com.pelvonex.settings.ui.view.UserSettingsRow
import com.pelvonex.settingscommon.appSettings.ApplicationThemeType

interface ISettingsViewModel : IBaseViewModel {
    val positionsAndOrdersState: LiveData<UserSettingsRow>
    val keepScreenOnState: LiveData<UserSettingsRow>
    val confirmTransactionsState: LiveData<UserSettingsRow>
    val notificationsState: LiveData<UserSettingsRow>
    val cashStocksSummaryState: LiveData<UserSettingsRow>
    val darkThemeState: LiveData<UserSettingsRow>
    /**
     * Unlike the row states, this carries the theme type to apply rather than a row to display.
     */
    val themeChangeEvent: LiveData<ApplicationThemeType>
    val marketDepthState: LiveData<UserSettingsRow>
    val appVersionState: LiveData<UserSettingsRow>
    val privacyPolicyState: LiveData<UserSettingsRow>
    val unlockingMethodState: LiveData<UserSettingsRow>
    val drawingsOnSmallChartState: LiveData<UserSettingsRow>
    val rolloversOnChartState: LiveData<UserSettingsRow>
    val sendLogsState: LiveData<UserSettingsRow>
    val leaveState: LiveData<UserSettingsRow>
    val languageState: LiveData<UserSettingsRow>
    /**
     * Uses its own row type instead of UserSettingsRow.
     */
    val twoFactorAuthenticationState: LiveData<TwoFactorAuthenticationSettingsRow>

    /**
     * Context is nullable, so implementations must cope with being called without one.
     */
    fun refreshSettings(context: Context?)
    fun onTwoFactorDismissed()
}

/*
 * Declares the analytics hooks that the settings screen calls when it opens, when a toggle or the
 * theme changes, and when the notification or unlock-method screens open.
 */
package com.pelvonex.settings.ui.analytics

import com.pelvonex.settingscommon.appSettings.ApplicationThemeType

internal interface IUserSettingsAnalytics {
    fun onSettingsOpened()
    fun setShowRollovers(isSelect: Boolean)
    fun setShowMarketDepth(switchedOn: Boolean)
    fun setConfirmOrders(switchedOn: Boolean)
    fun setKeepScreenOn(switchedOn: Boolean)
    fun setShowPositionsOnChart(switchedOn: Boolean)
    fun setShowIndicatorsOnChart(isSelect: Boolean)
    fun onNotificationsOpened()
    fun onUnlockMethodOpened()
    fun setTheme(applicationThemeType: ApplicationThemeType)
}

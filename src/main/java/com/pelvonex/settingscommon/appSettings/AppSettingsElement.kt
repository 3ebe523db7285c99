/*
 * Holds app-wide state, such as the theme and the start, session and rating counters, as one
 * value. Every field has a default, so AppSettingsElement() gives the starting state.
 */
package com.pelvonex.settingscommon.appSettings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppSettingsElement(
    val applicationThemeType: ApplicationThemeType = ApplicationThemeType.SYSTEM,
    val appStartCounter: Long = 0L,
    val rateDialogShownTime: Long = 0L,
    val userHasRatedApp: Boolean = false,
    val appSessionCounter: Long = 0L,
    val lastAppSessionStartTime: Long = 0L,
    val welcomeVideoHideForSession: Long = 0L,
    val amountInvestmentSelected: Boolean = true
) : Parcelable

/*
 * Converts app settings between the stored entity and the shared domain model, copying fields one
 * to one in both directions. The theme is stored as the enum constant's name and read back with
 * valueOf, so the two functions must stay in step.
 */
package com.pelvonex.settings.data.mapper

import com.pelvonex.settingscommon.appSettings.AppSettingsElement
import com.pelvonex.settingscommon.appSettings.ApplicationThemeType

/**
 * valueOf throws IllegalArgumentException when the stored themeType is not a constant of
 * ApplicationThemeType, so renaming a constant makes existing rows unreadable; the stored
 * welcomeVideoHide becomes welcomeVideoHideForSession.
 */
internal fun com.pelvonex.settings.data.database.entity.AppSettingsElement.toDomain(): AppSettingsElement {
    return AppSettingsElement(
        applicationThemeType = ApplicationThemeType.valueOf(themeType),
        appStartCounter = appStartCounter,
        rateDialogShownTime = rateDialogShownTime,
        userHasRatedApp = userHasRatedApp,
        appSessionCounter = appSessionCounter,
        lastAppSessionStartTime = lastAppSessionStartTime,
        welcomeVideoHideForSession = welcomeVideoHide,
        amountInvestmentSelected = amountInvestmentSelected,
    )
}

internal fun AppSettingsElement.toEntity(): com.pelvonex.settings.data.database.entity.AppSettingsElement {
    return com.pelvonex.settings.data.database.entity.AppSettingsElement(
        themeType = applicationThemeType.name,
        appStartCounter = appStartCounter,
        rateDialogShownTime = rateDialogShownTime,
        userHasRatedApp = userHasRatedApp,
        appSessionCounter = appSessionCounter,
        lastAppSessionStartTime = lastAppSessionStartTime,
        welcomeVideoHide = welcomeVideoHideForSession,
        amountInvestmentSelected = amountInvestmentSelected,
    )
}

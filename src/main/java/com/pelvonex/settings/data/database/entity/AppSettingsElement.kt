package com.pelvonex.settings.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The app-wide settings row as stored: one row, id 0, replaced on every save. The theme is kept by
 * its enum constant name.
 */
@Entity(tableName = "AppSettings")
data class AppSettingsElement(
    @PrimaryKey val id: Int = 0,
    val themeType: String,
    val appStartCounter: Long,
    val rateDialogShownTime: Long,
    val userHasRatedApp: Boolean,
    val appUseSessionsDeprecated: Long = 0L,
    val appSessionCounter: Long,
    val lastAppSessionStartTime: Long,
    val welcomeVideoHide: Long,
    val amountInvestmentSelected: Boolean,
)

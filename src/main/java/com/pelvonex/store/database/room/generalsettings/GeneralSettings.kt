/*
 * Room table row holding one person's preferences for confirmations and the trading screen, keyed
 * by personId.
 */
package com.pelvonex.store.database.room.generalsettings

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With the defaults, a new row turns on only showRolloversOnChart and lists no accounts.
 */
@Entity
data class GeneralSettings(
        @PrimaryKey val personId: String,
        val confirmationDisabledAccounts: List<String> = listOf(),
        val keepScreenOn: Boolean = false,
        val showPositionsAndOrdersOnChart: Boolean = false,
        val showMarketDepth: Boolean = false,
        val showDrawingsOnSmallChart: Boolean = false,
        val showRolloversOnChart: Boolean = true
)

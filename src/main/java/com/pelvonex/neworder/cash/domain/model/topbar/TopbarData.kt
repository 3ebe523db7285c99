package com.pelvonex.neworder.cash.domain.model.topbar

import com.pelvonex.neworder.cash.domain.model.sessiontype.SessionType

/**
 * The model contains data to display on topbar.
 * @property displayAssetClass The asset class to display.
 * @property instrumentName The instrument name to display.
 * @property description The instrument description to display.
 * @property sessionType The session type value.
 */

data class TopbarData(
    val displayAssetClass: DisplayAssetClass,
    val instrumentName: String,
    val description: String,
    val sessionType: SessionType,
)

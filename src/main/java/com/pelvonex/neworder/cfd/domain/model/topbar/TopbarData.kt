package com.pelvonex.neworder.cfd.domain.model.topbar

import com.pelvonex.neworder.cfd.domain.model.sessiontype.SessionType

/**
 * Data the ticket top bar shows, carried in TicketConfig.topbarData.
 */
data class TopbarData(
    val displayAssetClass: DisplayAssetClass,
    val instrumentName: String,
    val description: String,
    val sessionType: SessionType,
)

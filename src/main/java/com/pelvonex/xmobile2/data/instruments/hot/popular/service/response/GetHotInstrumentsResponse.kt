/*
 * Models a kotlinx-serialized list of hot instruments.
 */
package com.pelvonex.xmobile2.data.instruments.hot.popular.service.response

import kotlinx.serialization.Serializable

@Serializable
data class GetHotInstrumentsResponse(
    val instruments: List<Instrument>
) {
    @Serializable
    data class Instrument(
        val assetClassId: Int,
        val ticker: String,
        val newsBadgeVisible: Boolean
    )
}

/*
 * Converts a hot-instruments response into the model list, copying each record's ticker as the
 * name and keeping its asset class id unchanged.
 */
@file:JvmName("PopularHotInstrumentsDataProviderKt")

package com.pelvonex.xmobile2.data.instruments.hot.popular.network

import com.pelvonex.xmobile2.data.instruments.hot.popular.model.PopularHotInstrumentInfo
import com.pelvonex.xmobile2.data.instruments.hot.popular.service.response.GetHotInstrumentsResponse

private fun GetHotInstrumentsResponse.mapInstruments(): List<PopularHotInstrumentInfo> {
    // Keeps record order and count, so an empty instruments list gives an empty result.
    return instruments.map { record ->
        PopularHotInstrumentInfo(
                name = record.ticker,
                assetClassId = record.assetClassId
        )
    }
}

fun GetHotInstrumentsResponse.toInfoList() = mapInstruments()

/*
 * Routes loaded instrument content to the ESG mapper for its concrete type and returns the shared
 * EsgInfoState.Content. Stock content goes through the stock mapper's map function, and ETF
 * content goes through the ETF mapper's invoke operator.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.content.etf.esg.EtfEsgInfoContent
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.StockEsgInfoContent
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState
import com.pelvonex.instrumentinfo.ui.content.esg.etf.MapEtfEsgInfoContentToState
import com.pelvonex.instrumentinfo.ui.content.esg.stock.MapStockEsgInfoContentToState

internal class MapEsgInfoContentToState @Inject constructor(
    private val mapStockEsgInfoContentToState: MapStockEsgInfoContentToState,
    private val mapEtfEsgInfoContentToState: MapEtfEsgInfoContentToState,
) {

    operator fun invoke(
        instrumentInfoContent: InstrumentInfoContent.Loaded,
    ): EsgInfoState.Content =
        when (instrumentInfoContent) {
            is StockEsgInfoContent -> mapStockEsgInfoContentToState.map(instrumentInfoContent)
            is EtfEsgInfoContent -> mapEtfEsgInfoContentToState(instrumentInfoContent)
            else -> throw IllegalArgumentException("Unknown content type: $instrumentInfoContent")
        }
}

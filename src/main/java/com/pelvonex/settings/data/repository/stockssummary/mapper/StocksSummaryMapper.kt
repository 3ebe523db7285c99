/*
 * Converts the protocol StocksSummary record into the domain model. The top-level function builds
 * the summary, and the private helpers convert the element list item by item, turning the
 * millisecond timestamp into a Date and each asset class id into an AssetClass.
 */
package com.pelvonex.settings.data.repository.stockssummary.mapper

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.settings.domain.model.stockssummary.StocksSummary
import com.pelvonex.settings.domain.model.stockssummary.StocksSummaryElement
import java.util.Date
import com.pelvonex.backend.xapi.xapi5.protocol.StocksSummary as StocksSummaryRecord
import com.pelvonex.backend.xapi.xapi5.protocol.StocksSummaryElement as StocksSummaryElementRecord

/**
 * Date(summaryTimeMillis) reads the value as milliseconds since the epoch.
 */
internal fun StocksSummaryRecord.toStocksSummary() = StocksSummary(
    stocksSummaryElements = stocksSummaryElements.toStocksSummaryElements(),
    summaryDate = Date(summaryTimeMillis)
)

private fun StocksSummaryElementRecord.toStocksSummaryElement(): StocksSummaryElement =
    StocksSummaryElement(
        accountId = accountId,
        symbolName = symbolName,
        quoteId = quoteId,
        assetClass = AssetClass.fromId(assetClassId),
        ownedQuantity = ownedQuantity,
        totalQuantity = totalQuantity,
        blockedQuantity = blockedQuantity,
    )

/**
 * Keeps order and size, so an empty record list gives an empty element list.
 */
private fun List<StocksSummaryElementRecord>.toStocksSummaryElements(): List<StocksSummaryElement> =
    map { it.toStocksSummaryElement() }

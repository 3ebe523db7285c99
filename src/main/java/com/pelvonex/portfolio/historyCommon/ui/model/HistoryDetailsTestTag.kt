/*
 * Fixed string tags, one for each field of the history details view, named for use as test tags.
 */
package com.pelvonex.portfolio.historyCommon.ui.model

/**
 * Lookups match on value, so renaming a constant keeps its tag, while editing a value changes what
 * lookups by that string will find.
 */
enum class HistoryDetailsTestTag(val value: String) {
    TYPE("Type"),
    AMOUNT("Amount"),
    TIME("Time"),
    IDENTIFIER("Identifier"),
    SOURCE("Source"),
    COMMENT("Comment"),
    VOLUME("Volume"),
    NET_PROFIT("NetProfit"),
    GROSS_PROFIT("GrossProfit"),
    OPEN_PRICE("OpenPrice"),
    CLOSE_PRICE("ClosePrice"),
    OPEN_TIME("OpenTime"),
    CLOSE_TIME("CloseTime"),
    PURCHASE_VALUE("PurchaseValue"),
    SALE_VALUE("SaleValue"),
    OPEN_CONVERSION_RATE("OpenConversionRate"),
    CLOSE_CONVERSION_RATE("CloseConversionRate"),
    COMMISSION("Commission"),
    POSITION_ID("PositionId"),
    ORDER_ID("OrderId"),
    OPEN_ORIGIN("OpenOrigin"),
    CLOSE_ORIGIN("CloseOrigin"),
    EXPIRATION("Expiration"),
    ROLLOVER("Rollover"),
    MARGIN("Margin"),
    SWAP("Swap"),
    STOP_LOSS("StopLoss"),
    TAKE_PROFIT("TakeProfit")
}

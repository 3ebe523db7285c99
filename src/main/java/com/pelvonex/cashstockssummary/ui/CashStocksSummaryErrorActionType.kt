/*
 * The two actions an error view can offer, carried by OnErrorActionClick.
 */
package com.pelvonex.cashstockssummary.ui

public enum class CashStocksSummaryErrorActionType {
    Refresh, OpenReal
}

/*
 * Unchecked exception whose message is the given error result text.
 */
package com.pelvonex.cashstockssummary.data.exception

internal class CashStocksSummaryInternalException(errorResult: String) : RuntimeException(errorResult)

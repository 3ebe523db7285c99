/*
 * Holds a time range and ledger filter for a cash operations summary, without paging.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import com.pelvonex.backend.xapi.xapi5.protocol.LedgerFilter

data class CashOperationsSummaryRequest(
    val from: Long,
    val to: Long,
    val ledgerFilter: LedgerFilter,
)

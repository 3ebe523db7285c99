/*
 * Holds a time range, page size and offset, and a ledger filter for a cash operations query.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import com.pelvonex.backend.xapi.xapi5.protocol.LedgerFilter

data class CashOperationsRequest(
    val from: Long,
    val to: Long,
    val pageSize: Int,
    val pageOffset: Int,
    val ledgerFilter: LedgerFilter,
)

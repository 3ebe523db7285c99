/*
 * Bundles two Long bounds, from and to, with one LedgerFilter.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import com.pelvonex.backend.xapi.xapi5.protocol.LedgerFilter

data class LedgerFiltersRequest(
    val from: Long,
    val to: Long,
    val ledgerFilter: LedgerFilter
)

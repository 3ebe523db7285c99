package com.pelvonex.internalTransfers.ui.transfers

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts

/**
 * The sample content the page's previews show; the other previews cover the non-content states,
 * each with no effect and a no-op handler (InternalTransfersPage.kt).
 */
internal fun previewContent() = InternalTransfersState.Content(
    TradingAccounts(true, true, true, true, true, emptyList()),
    TradingAccount(123456L, "EUR", 1000L, 1000L, true, true, true, true),
    TradingAccount(123456L, "EUR", 1000L, 1000L, true, true, true, true)
)

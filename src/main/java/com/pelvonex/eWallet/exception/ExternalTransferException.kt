package com.pelvonex.eWallet.exception

import com.pelvonex.eWallet.domain.model.externalTransfer.ExternalTransferErrorCode

/**
 * Callers branch on code rather than parsing the message.
 */
internal class ExternalTransferException(
    message: String,
    val code: ExternalTransferErrorCode,
) : Exception(message)

package com.pelvonex.eWallet.exception

import com.pelvonex.eWallet.domain.model.externalTransfer.ExternalTransferErrorCode

/**
 * Callers branch on errorCode rather than parsing the message.
 */
internal class ExternalTransferException(
    message: String,
    val errorCode: ExternalTransferErrorCode,
) : Exception(message)

package com.pelvonex.eWallet.exception.ownTransfer

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferErrorCode

/**
 * Pairs the message with an OwnTransferErrorCode so handlers can branch on errorCode.
 */
internal class OwnTransferException(message: String, val errorCode: OwnTransferErrorCode) :
    Exception(message)

/*
 * Exception carrying an OwnTransferAccountsErrorCode beside its message, so handlers can branch on
 * the code.
 */
package com.pelvonex.eWallet.exception.ownTransfer

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsErrorCode

internal class OwnTransferAccountsException(
    message: String,
    val errorCode: OwnTransferAccountsErrorCode,
) : Exception(message)

/*
 * Enumerates two input kinds, AMOUNT and TITLE, with no further data.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

enum class ExternalTransferDetailsInputType {
    AMOUNT,
    TITLE,
}

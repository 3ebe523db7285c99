/*
 * Models the money values a transfer cell shows. Each TransferType variant carries an account-side
 * value and an optional transaction-side value, and only the variant's class tells the kinds
 * apart.
 */
package com.pelvonex.eWallet.ui.common.components

import java.math.BigDecimal

interface EWalletTransferCell {
  /**
   * Data-class equality uses BigDecimal.equals, which also compares scale, so amounts 1.0 and 1.00
   * make unequal values.
   */
  data class TransferValue(val currency: String, val amount: BigDecimal)

  sealed interface TransferType {
    val accountTransferValue: TransferValue
    /**
     * Null when the transfer has no transaction-side value; all four variants have these same two
     * fields.
     */
    val transactionTransferValue: TransferValue?

    data class Default(
      override val accountTransferValue: TransferValue,
      override val transactionTransferValue: TransferValue?,
    ) : TransferType

    data class Exchange(
      override val accountTransferValue: TransferValue,
      override val transactionTransferValue: TransferValue?,
    ) : TransferType

    data class Purchase(
      override val accountTransferValue: TransferValue,
      override val transactionTransferValue: TransferValue?,
    ) : TransferType

    data class OwnTransfer(
      override val accountTransferValue: TransferValue,
      override val transactionTransferValue: TransferValue?,
    ) : TransferType
  }
}

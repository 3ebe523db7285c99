package com.pelvonex.eWallet.ui.common.screens.transferConfirmation

import com.pelvonex.eWallet.domain.model.Money

/***
 * [TransferConfirmationType] interface is responsible for indicating a type of money transfer transaction
 */
sealed interface TransferConfirmationType {

    /***
     * [balance] property is responsible for storing money summary (in the debit currency).
     */
    val balance: Money

    /***
     * [OwnTransfer] interface implementation is responsible for indicating an own transfer transaction
     *
     * @property balance The money summary in the debit currency.
     */
    data class OwnTransfer(override val balance: Money) : TransferConfirmationType

    /***
     * [ExternalTransfer] interface implementation is responsible for indicating an external transfer transaction
     *
     * @property balance The money summary in the debit currency.
     * @property transferTitle The string that represents the transfer title.
     */
    data class ExternalTransfer(override val balance: Money, val transferTitle: String): TransferConfirmationType

    /***
     * [DebitCreditConfirmationType] is responsible for indicating a type of money transfer transaction that involves a currency exchange.
     */
    sealed interface DebitCreditConfirmationType : TransferConfirmationType {

        /***
         * [creditBalance] property is responsible for storing money summary (in the credit currency).
         */
        val creditBalance: Money

        /***
         * [Exchange] interface implementation is responsible for indicating a currency exchange transaction
         *
         * @property balance The money summary in the debit currency.
         * @property creditBalance The money summary in the credit currency.
         * @property rateLabel The string that represents the rate label.
         * @property rateTitle The string that represents the rate title.
         */
        data class Exchange(
            override val balance: Money,
            override val creditBalance: Money,
            val rateLabel: String,
            val rateTitle: String,
        ): DebitCreditConfirmationType
    }

}

/*
 * Holds a preview lambda that shows the bank transfer screen in its Content state. The lambda
 * passes seven sample label and value pairs and an empty lambda as the second argument.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import androidx.compose.runtime.Composable

import com.pelvonex.fourthline.domain.model.FourthlineBankTransferField

internal object ComposableSingletonsFourthlineBankTransferScreenKt {
    /**
     * Each FourthlineBankTransferField takes two plain strings. The list order is the order the
     * fields are passed to the screen.
     */
    val previewContent: @Composable () -> Unit = {
        FourthlineBankTransferScreen(FourthlineBankTransferState.Content(listOf(
            FourthlineBankTransferField("Transfer description", "1234567"),
            FourthlineBankTransferField("Beneficiary", "John Sample"),
            FourthlineBankTransferField("SWIFT/BIC", "PKOPLPW"),
            FourthlineBankTransferField("Currency", "EUR"),
            FourthlineBankTransferField("Min deposit amount", "1 EUR"),
            FourthlineBankTransferField("IBAN", "PL 00 1111 2222 3333 4444 5555 6666"),
            FourthlineBankTransferField("Bank name", "J.P. Morgan Chase"))), {})
    }
}

/*
 * Models what the payment section of the screen shows: one case per way of paying, plus NotSet
 * when nothing is chosen. Each paid case pairs its PaymentMethod, or its bank transfer details,
 * with the list of investment details. Immutable lists and the @Immutable marker let Compose treat
 * these values as stable.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Immutable
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface PaymentContent {
    
    data class DebitCard(
        val debitCardPaymentMethod: PaymentMethod.DebitCard,
        val investmentDetails: ImmutableList<InvestmentDetails>,
        val includedFee: String,
        val cardId: Long,
        val isCardActive: Boolean = true
    ) : PaymentContent
    
    data class MyXTBAccount(
        val myXTBAccountPaymentMethod: PaymentMethod.MyXTBAccount,
        val investmentDetails: ImmutableList<InvestmentDetails>
    ) : PaymentContent
    
    data class BankTransfer(
        val bankTransferDetails: ImmutableList<BankTransferDetails>,
        val investmentDetails: ImmutableList<InvestmentDetails>
    ) : PaymentContent
    
    data object NotSet : PaymentContent
}

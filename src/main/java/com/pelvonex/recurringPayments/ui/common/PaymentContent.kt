package com.pelvonex.recurringPayments.ui.common

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface PaymentContent {
    
    data class DebitCard(
        val debitCardPaymentMethod: PaymentMethod.DebitCard,
        val investmentDetails: ImmutableList<ItemDetail>,
        val includedFee: String,
        val cardId: Long,
        val isCardActive: Boolean = true
    ) : PaymentContent
    
    data class MyXTBAccount(
        val myXTBAccountPaymentMethod: PaymentMethod.MyXTBAccount,
        val investmentDetails: ImmutableList<ItemDetail>
    ) : PaymentContent
    
    data class BankTransfer(
        val bankTransferDetails: ImmutableList<ItemDetail>,
        val investmentDetails: ImmutableList<ItemDetail>
    ) : PaymentContent
    
    data object NotSet : PaymentContent
}

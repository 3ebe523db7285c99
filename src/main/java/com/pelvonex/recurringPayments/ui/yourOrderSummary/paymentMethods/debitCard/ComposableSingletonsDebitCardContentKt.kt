/*
 * Builds two fixed debit-card payment screens and draws each with DebitCardContent, feeding in
 * literal text and handlers that do nothing. In each lambda, literal strings become
 * InvestmentDetails rows, and those rows go into a persistent list. That list is wrapped with a
 * PaymentMethod.DebitCard in a PaymentContent.DebitCard, which DebitCardContent receives alongside
 * the two click handlers. The lambdas share no state, and each one rebuilds its own list every
 * time it runs. Nothing has to be called first, since each lambda runs only when a composition
 * invokes it.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.debitCard

import androidx.compose.runtime.Composable
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import kotlinx.collections.immutable.persistentListOf

/**
 * The object is internal, so its lambdas are reachable only inside this module. Because they are
 * stored as vals, each lambda instance is created once, when the object is first accessed, and
 * that same instance is returned on every later read.
 */
internal object ComposableSingletonsDebitCardContentKt {
    /**
     * Every amount and fee here is plain display text that is passed straight through, and nothing
     * parses or computes it. Changing "360.00 EUR" in the Amount row therefore leaves the Total
     * amount row and the includedFee text unchanged, so those strings must be edited by hand to
     * stay consistent.
     */
    internal val lambda1: @Composable () -> Unit = {
            // These are sample rows shown in order. Only the last row, the total, is bold.
            val details =
                persistentListOf(
                    InvestmentDetails(
                        title = "Investment",
                        description = "My Trip Around the World12345"
                    ),
                    InvestmentDetails(title = "Amount", description = "360.00 EUR"),
                    InvestmentDetails(title = "Repeat", description = "Every week, Thursday"),
                    InvestmentDetails(title = "Start", description = "Tuesday, DD.MM.YYYY"),
                    InvestmentDetails(
                        title = "Total amount",
                        description = "360.00 EUR",
                        isDescriptionExtraBold = true
                    )
                )
            // The click handlers do nothing, so this sample draws the screen without starting any
            // action. cardId 0L is only a sample value.
            DebitCardContent(
                debitCard = PaymentContent.DebitCard(
                    debitCardPaymentMethod = PaymentMethod.DebitCard(
                        name = "Debit card",
                        fee = "+0.99% fee"
                    ),
                    investmentDetails = details,
                    includedFee = "Including 1.09 EUR fee",
                    cardId = 0L
                ),
                onSeeDebitCardsClick = { },
                onNewEvent = { }
            )
    }

    /**
     * This is the same as lambda1 except that isCardActive is set to false. lambda1 leaves isCardActive at
     * its default.
     */
    internal val lambda2: @Composable () -> Unit = {
            val details =
                persistentListOf(
                    InvestmentDetails(
                        title = "Investment",
                        description = "My Trip Around the World12345"
                    ),
                    InvestmentDetails(
                        title = "Amount",
                        description = "360.00 EUR"
                    ),
                    InvestmentDetails(
                        title = "Repeat",
                        description = "Every week, Thursday"
                    ),
                    InvestmentDetails(
                        title = "Start",
                        description = "Tuesday, DD.MM.YYYY"
                    ),
                    InvestmentDetails(
                        title = "Total amount",
                        description = "360.00 EUR",
                        isDescriptionExtraBold = true
                    )
                )
            DebitCardContent(
                debitCard = PaymentContent.DebitCard(
                    debitCardPaymentMethod = PaymentMethod.DebitCard(
                        name = "Debit card",
                        fee = "+0.99% fee"
                    ),
                    investmentDetails = details,
                    includedFee = "Including 1.09 EUR fee",
                    cardId = 0L,
                    isCardActive = false
                ),
                onSeeDebitCardsClick = { },
                onNewEvent = { }
            )
    }
}

package com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.debitCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds two fixed composable lambdas that are built once and then reused, so each render does not
 * create a new instance.
 */
internal object ComposableSingletonsDebitCardContentKt {
    @JvmField
    internal var lambda1: (Composer, Int) -> Any? = composableLambdaInstance(
        1115908227,
        false,
        @Composable {
            // These are sample rows shown in order. Only the last row, the total, sets boldFont.
            val details =
                persistentListOf(
                    InvestmentDetails(
                        key = "Investment",
                        value = "My Trip Around the World12345"
                    ),
                    InvestmentDetails(key = "Amount", value = "360.00 EUR"),
                    InvestmentDetails(key = "Repeat", value = "Every week, Thursday"),
                    InvestmentDetails(key = "Start", value = "Tuesday, DD.MM.YYYY"),
                    InvestmentDetails(
                        key = "Total amount",
                        value = "360.00 EUR",
                        boldFont = true
                    )
                )
            // The click handlers do nothing, so this sample draws the screen without starting any
            // action. orderId 0L is only a sample value.
            DebitCardContent(
                state = PaymentContent.DebitCard(
                    paymentMethod = PaymentMethod.DebitCard(
                        name = "Debit card",
                        description = "+0.99% fee"
                    ),
                    details = details,
                    feeDescription = "Including 1.09 EUR fee",
                    orderId = 0L
                ),
                onPrimaryClick = { },
                onSecondaryClick = { }
            )
        }
    )

    /**
     * This is the same as lambda1 except that hasCvv is set to false. lambda1 leaves hasCvv at its
     * default.
     */
    @JvmField
    internal var lambda2: (Composer, Int) -> Any? = composableLambdaInstance(
        -771624542,
        false,
        @Composable {
            val details =
                persistentListOf(
                    InvestmentDetails(
                        key = "Investment",
                        value = "My Trip Around the World12345"
                    ),
                    InvestmentDetails(
                        key = "Amount",
                        value = "360.00 EUR"
                    ),
                    InvestmentDetails(
                        key = "Repeat",
                        value = "Every week, Thursday"
                    ),
                    InvestmentDetails(
                        key = "Start",
                        value = "Tuesday, DD.MM.YYYY"
                    ),
                    InvestmentDetails(
                        key = "Total amount",
                        value = "360.00 EUR",
                        boldFont = true
                    )
                )
            DebitCardContent(
                state = PaymentContent.DebitCard(
                    paymentMethod = PaymentMethod.DebitCard(
                        name = "Debit card",
                        description = "+0.99% fee"
                    ),
                    details = details,
                    feeDescription = "Including 1.09 EUR fee",
                    orderId = 0L,
                    hasCvv = false
                ),
                onPrimaryClick = { },
                onSecondaryClick = { }
            )
        }
    )

    /**
     * The fields are mutable vars, so the getters return whatever lambda is assigned at the time
     * of the call.
     */
    fun getLambda1(): (Composer, Int) -> Any? = lambda1

    fun getLambda2(): (Composer, Int) -> Any? = lambda2
}

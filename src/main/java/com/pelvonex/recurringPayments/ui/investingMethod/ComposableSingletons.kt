/*
 * Holds ready-made composable lambdas as object fields, so each one is created once rather than at
 * every call site. InvestingMethodPageKt supplies a header, a spacer and a page drawn from a fixed
 * Content state of three payment methods. RPPaymentMethodLambdas lays out three RPPaymentMethod
 * rows in a column and keeps the selected method in local Compose state. A click on any row
 * replaces that state, and the rows then recompose with the new selection.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

internal object ComposableSingletons {

    internal object InvestingMethodPageKt {

        /**
         * The LazyItemScope receiver lets this be passed as the content of a lazy list item, and
         * the header text is looked up through lokaliseString on each composition.
         */
        val headerLambda: @Composable LazyItemScope.() -> Unit = {
            SectionHeaderNewWithoutSubtitle(
                text = TextData.Simple(lokaliseString(R.string.investing_method_header)),
            )
        }

        /**
         * This is also a lazy-item lambda, and it only adds vertical space of the theme's large
         * dimension.
         */
        val spacerLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(AppTheme.dimens.large))
        }

        /**
         * The list is built in the composable body without remember, so it is recreated on every
         * recomposition. With isLoading false the page shows its loaded state, and the empty
         * onEvent discards any events the page sends.
         */
        val contentLambda: @Composable () -> Unit = {
            val paymentMethods = persistentListOf(
                PaymentMethod.BankTransfer(
                    name = lokaliseString(R.string.payment_method_bank_transfer),
                ),
                PaymentMethod.DebitCard(
                    name = lokaliseString(R.string.payment_method_debit_card),
                    fee = "+0.99% fee",
                ),
                PaymentMethod.MyXTBAccount(
                    name = lokaliseString(R.string.payment_method_my_xtb_account),
                    subtitle = lokaliseStringWithData(R.string.payment_method_balance,
                        persistentMapOf(
                            "value" to "12345678.90",
                            "currency" to "EUR",
                        ),
                    ),
                    isFreeMarginSufficient = true,
                ),
            )
            InvestingMethodPage(
                state = InvestingMethodState.Content(
                    paymentMethods = paymentMethods,
                    isLoading = false,
                ),
                onEvent = {},
            )
        }
    }

    internal object RPPaymentMethodLambdas {

        val contentLambda: @Composable () -> Unit = {
            val title = lokaliseString(R.string.payment_method_debit_card)
            val subtitle = lokaliseString(R.string.payment_method_my_xtb_account)
            val value = lokaliseStringWithData(R.string.payment_method_balance,
                persistentMapOf(
                    "value" to "12345678.90",
                    "currency" to "PLN",
                ),
            )
            val bankTransfer = lokaliseString(R.string.payment_method_bank_transfer)

            val paymentMethods = remember {
                // With remember and no keys, the list is built once from the strings read on first
                // composition, and later changes to those strings do not rebuild it. Keeping the
                // same instances also keeps the stored selection equal to one of these elements.
                persistentListOf(
                    PaymentMethod.DebitCard(
                        name = title,
                        fee = "+0.99 % fee",
                    ),
                    PaymentMethod.MyXTBAccount(
                        name = subtitle,
                        subtitle = value,
                        isFreeMarginSufficient = true,
                    ),
                    PaymentMethod.BankTransfer(bankTransfer),
                )
            }
            var selectedMethod by remember { mutableStateOf(paymentMethods.first()) }
            Column(
                modifier = Modifier.padding(AppTheme.dimens.medium),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows appear in list order, with DebitCard first, which is also the initial
                // selection. The row whose method equals selectedMethod is drawn as selected.
                paymentMethods.forEach { paymentMethod ->
                    val isSelected = selectedMethod == paymentMethod

                    // A click writes the tapped method into the state, which recomposes the column
                    // and moves the selection to that row.
                    RPPaymentMethod(
                        viewState = RPPaymentMethodViewState(
                            isSelected = isSelected,
                            variant = paymentMethod,
                        ),
                        onClick = {
                            selectedMethod = paymentMethod
                        },
                    )
                }
            }
        }
    }
}

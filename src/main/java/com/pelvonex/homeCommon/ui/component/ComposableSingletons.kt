/*
 * Holds reusable composable lambdas as singleton values. The account summary lambda builds two
 * fixed states, one with short figures and one with very long value, currency and row strings. It
 * renders the skeleton, balance, value rows and actions for them in one column, so typical and
 * overflowing content can be seen together. The toolbar lambdas draw nothing.
 */
package com.pelvonex.homeCommon.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletons {
    internal object AccountSummaryKt {
        /**
         * Each state has three rows whose values use the PROFIT, DEFAULT and LOSS ValueText types,
         * so both states show all three styles.
         */
        internal val composableLambda: @Composable (() -> Unit) = @Composable {
            // Every interaction callback is empty, so tapping the actions has no effect here.
            val action = AccountSummary.Action.Interactions(
                onTransfer = { },
                onStatement = { },
                onInfo = { },
            )
            val shortState: AccountSummary.State = AccountSummary.State(
                value = "123.00",
                currency = "PLN",
                valueRows = persistentListOf(
                    AccountSummary.ValueRow(
                        label = "Margin level".decoratableString, 
                        value = AccountSummaryValue(
                            value = "123.00",
                            type = ValueText.Type.PROFIT,
                        ),
                    ),
                    AccountSummary.ValueRow(
                        label = "Profit".decoratableString, 
                        value = AccountSummaryValue(
                            value = "0.00",
                            type = ValueText.Type.DEFAULT,
                        ),
                    ),
                    AccountSummary.ValueRow(
                        label = "Free funds".decoratableString, 
                        value = AccountSummaryValue(
                            value = "-123 456.00",
                            type = ValueText.Type.LOSS,
                        ),
                    ),
                ),
            )
            // Uses strings far longer than one line would normally hold, including a value with
            // many decimal digits and wordy row values, to show how the balance and rows behave
            // when the text is wider than the available space.
            val longState: AccountSummary.State = AccountSummary.State(
                value = "123 456 789 876 543 210.12345678987654321",
                currency = "Currency long name",
                valueRows = persistentListOf(
                    AccountSummary.ValueRow(
                        label = "Margin level".decoratableString, 
                        value = AccountSummaryValue(
                            value = "123 456 789 123 456 789.00",
                            type = ValueText.Type.PROFIT,
                        ),
                    ),
                    AccountSummary.ValueRow(
                        label = "Profit".decoratableString, 
                        value = AccountSummaryValue(
                            value = "very very very very long profit",
                            type = ValueText.Type.DEFAULT,
                        ),
                    ),
                    AccountSummary.ValueRow(
                        label = "Free funds".decoratableString, 
                        value = AccountSummaryValue(
                            value = "very very very very long free funds",
                            type = ValueText.Type.LOSS,
                        ),
                    ),
                ),
            )

            // The skeleton comes first. Next come the short state's full-width balance, its value
            // rows and the actions. The long state's balance follows with a plain Modifier and
            // true as its fourth argument instead of false, and then its rows.
            Column {
                AccountSummarySkeleton(true, modifier = Modifier.fillMaxWidth())
                AccountSummaryBalance(shortState.value, shortState.currency, Modifier.fillMaxWidth(), false) { }
                AccountSummaryValues(state = shortState)
                AccountSummaryActions(action = action)
                AccountSummaryBalance(longState.value, longState.currency, Modifier, true) { }
                AccountSummaryValues(state = longState)
            }
        }
    }
    /**
     * Three empty content lambdas, each of which draws nothing when invoked.
     */
    internal object CollapsingToolbarLayoutKt {
        internal val lambda1: @Composable (() -> Unit) = @Composable {
        }
        internal val lambda2: @Composable (() -> Unit) = @Composable {
        }
        internal val lambda3: @Composable (() -> Unit) = @Composable {
        }
    }
}

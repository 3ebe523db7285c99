/*
 * Draws a centred column with an account's amount and currency, its summary rows and an optional
 * action below them. The AccountSummary interface only groups the State, ValueRow and Action types
 * that the composable reads. Callers build State and pick one Action variant. A when over that
 * sealed type then chooses among a primary button with a leading icon, the three-callback
 * Interactions block, or nothing.
 */
package com.pelvonex.homeCommon.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import kotlinx.collections.immutable.ImmutableList

public interface AccountSummary {
    @Immutable
    public data class ValueRow(
        val title: DecoratableString,
        val accountSummaryValue: AccountSummaryValue,
        val testTag: String? = null,
    )

    /**
     * value and currency arrive as finished strings and are passed straight to
     * AccountValueWithCurrency, so no number formatting happens here.
     */
    @Immutable
    public data class State(
        val value: String,
        val currency: String,
        val values: ImmutableList<ValueRow>,
    )

    public sealed interface Action {
        /**
         * Data class equality compares these lambdas by reference, so new lambdas made on each
         * recomposition make otherwise equal instances unequal.
         */
        @Immutable
        public data class Interactions(
            val onAddMoney: () -> Unit,
            val onTransfer: () -> Unit,
            val onWithdraw: () -> Unit,
        ) : Action

        @Immutable
        public data class IntelligentButton(
            val buttonText: String,
            val icon: ProfitIcon,
            val onClick: () -> Unit,
        ) : Action

        public data object None : Action
    }
}

/**
 * The account's value with its currency, the summary rows below it and then the action, if any,
 * made of the parts the home screen's summary shows.
 */
@Composable
public fun AccountSummary(
    state: AccountSummary.State,
    action: AccountSummary.Action,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AccountValueWithCurrency(
            amount = state.value,
            currency = state.currency,
            modifier = Modifier.fillMaxWidth(),
        )
        // This child gets the whole State rather than only its rows, with small top spacing. Both
        // children fill the width, while the action below stays centred by the column.
        AccountSummaryValues(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.spacingSmall),
        )
        // Each visible action gets medium top spacing. Because Action is sealed, this when must
        // cover every variant, so adding a variant needs a new branch here.
        when (action) {
            is AccountSummary.Action.IntelligentButton -> ButtonNew(
                size = ButtonNew.Size.M,
                text = action.buttonText,
                style = ButtonNew.Style.PRIMARY,
                onClick = action.onClick,
                iconMode = ButtonNew.IconMode.Start(action.icon),
                modifier = Modifier.padding(top = Theme.dimens.spacingMedium),
            )

            is AccountSummary.Action.Interactions -> AccountSummaryInteractions(
                interactions = action,
                modifier = Modifier.padding(top = Theme.dimens.spacingMedium),
            )

            AccountSummary.Action.None -> Unit
        }
    }
}

package com.pelvonex.homeCommon.ui.component

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import kotlinx.collections.immutable.ImmutableList

public interface AccountSummary {
    @Immutable
    public data class ValueRow(
        val title: DecoratableString,
        val accountSummaryValue: AccountSummaryValue,
        val testTag: String? = null,
    )

    @Immutable
    public data class State(
        val value: String,
        val currency: String,
        val values: ImmutableList<ValueRow>,
    )

    public sealed interface Action {
        /**
         * Lambdas compare by reference, so building new ones each time defeats equality and
         * skipping.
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

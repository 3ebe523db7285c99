/*
 * Describes what the change-account sheet renders: a header text and an immutable list of trading
 * account items. The type is marked immutable so Compose can skip recomposition when the state has
 * not changed.
 */
package com.pelvonex.internalTransfers.ui.changeAccount

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.internalTransfers.ui.model.TradingAccountListItem
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface ChangeAccountBottomSheetState : MviState {
    data class Content(
        val headerText: String,
        val accountList: ImmutableList<TradingAccountListItem>
    ) : ChangeAccountBottomSheetState
}

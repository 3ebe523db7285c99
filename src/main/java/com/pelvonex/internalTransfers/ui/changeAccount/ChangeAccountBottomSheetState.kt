package com.pelvonex.internalTransfers.ui.changeAccount

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface ChangeAccountBottomSheetState : MviState {
    data class Content(
        val headerText: String,
        val accountList: ImmutableList<TradingAccount>
    ) : ChangeAccountBottomSheetState
}

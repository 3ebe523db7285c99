package com.pelvonex.home.ui.component.accountBox

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.icons.ProfitImageType

interface AccountBox {
    /**
     * Either a real account page or the trailing "add account" page. Only Account can be marked
     * selected.
     */
    sealed interface State {
        @Immutable
        data class Account(
            val accountNumber: String,
            val flag: ProfitImageType.Res?,
            val value: String,
            val profit: AccountBoxValue,
            val freeFunds: String,
            val margin: String,
            val marginLevel: String,
            val selected: Boolean
        ) : State

        data object AddNewAccount : State
    }
}

/*
 * Screen states for the bank deposit page. The page is either loading, in error, or showing
 * content: deposit detail rows, disclaimer translations, trading accounts and an optional selected
 * account. The states are marked immutable, so Compose treats equal states as stable and can skip
 * recomposition.
 */
package com.pelvonex.payments.ui.bankDeposit

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.Translation
import kotlinx.collections.immutable.ImmutableList

@Immutable
sealed interface BankDepositState : MviState {
    data object Loading : BankDepositState

    data object Error : BankDepositState

    data class Content(
        val bankDepositInfoList: ImmutableList<BankDepositInfoListItem>,
        val disclaimerList: ImmutableList<Translation>,
        val selectedAccountItem: SelectedAccountItem?,
        val tradingAccountsList: ImmutableList<TradingAccount>,
    ) : BankDepositState
}

package com.pelvonex.savingsportfolio.ui.withdrawal

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Contains the current fragment state.
 *
 * @property showLoading The flag to determine whether the loading spinner should be shown or hidden.
 * @property showError The flag to determine whether the error state should be shown or hidden.
 * @property withdrawalAmount The current withdrawal amount.
 * @property withdrawalAmountHint The hint shown in a withdrawal amount component.
 * @property withdrawalSubtext The current subtext of a withdrawal component.
 * @property portfolioValue The current portfolio value.
 * @property currency The current portfolio currency.
 * @property orderCandidates The list of order candidate items.
 * @property cashReserve The cash reserve size.
 * @property cashReserveInfo The info text about the reserved cash.
 * @property isLessThanPortfolioValue The flag to determine whether withdrawal amount is lower or equal to the portfolio value.
 * @property isGreaterThanCashReserve The flag to determine whether withdrawal amount is greater than reserved capital.
 * @property isWithdrawAllActive The flag to determine whether withdraw all switch is set.
 * @property isConfirmationButtonEnabled The flag to determine whether confirmation button is enabled.
 */
@Immutable
data class WithdrawalState(
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    val withdrawalAmount: String = "",
    val withdrawalAmountType: InputType = InputType.DEFAULT,
    val withdrawalSubtext: String = "",
    val portfolioValue: String = "",
    val currency: String = "",
    val orderCandidates: ImmutableList<OrderCandidateItem> = persistentListOf(),
    val cashReserve: String = "",
    val withdrawalAmountHint: String = "",
    val cashReserveInfo: String = "",
    val isLessThanPortfolioValue: Boolean = true,
    val isGreaterThanCashReserve: Boolean = false,
    val isWithdrawAllActive: Boolean = false,
    val isConfirmationButtonEnabled: Boolean = false,
) : MviState

/*
 * Holds the manage-portfolio screen's render state; the defaults mean not loading, no management
 * items enabled and the auto-invest item hidden.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ManagePortfolioState(
    val showLoading: Boolean = false,
    val enabledManageListItemTypes: ImmutableList<ManageListItemType> = persistentListOf(),
    val isAutoInvestItemVisible: Boolean = false,
) : MviState

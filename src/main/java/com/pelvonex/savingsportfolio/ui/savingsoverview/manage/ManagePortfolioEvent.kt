/*
 * Lists the user actions the manage-portfolio screen sends through its MVI event stream, one
 * singleton object per management option.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

import com.pelvonex.architecture.rx.mvi.MviEvent

/**
 * Sealed, so a `when` over these events is exhaustive only when all six objects are handled.
 */
sealed class ManagePortfolioEvent : MviEvent {
    data object OnWithdrawFundsClick : ManagePortfolioEvent()

    data object OnAddFundsClick : ManagePortfolioEvent()

    data object OnAutoInvestClick : ManagePortfolioEvent()

    data object OnEditSettingsClick : ManagePortfolioEvent()

    data object OnClosePortfolioClick : ManagePortfolioEvent()

    data object OnChangeAllocationClick : ManagePortfolioEvent()
}

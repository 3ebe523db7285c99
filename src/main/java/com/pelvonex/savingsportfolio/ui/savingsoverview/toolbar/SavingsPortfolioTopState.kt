package com.pelvonex.savingsportfolio.ui.savingsoverview.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus

/**
 * The overview's header: the plan's name and icon, its value, profit or loss and the amounts behind
 * them, all as display strings. The defaults give an empty, not loaded header.
 */
@Immutable
data class SavingsPortfolioTopState(
    val planName: String = "",
    @param:DrawableRes val icon: Int? = null,
    val headerMoneyValue: String = "",
    val reserveCash: String = "",
    val reserveCashAmount: String = "",
    val profitLoss: ReturnValue = ReturnValue.Default(""),
    val etfAmount: String = "",
    val totalTransferValue: String = "",
    val cashAmount: String = "",
    val currency: String = "",
    val portfolioStatus: SavingsPortfolioStatus = SavingsPortfolioStatus.OPEN,
    val showAccountDetails: Boolean = false,
    val showProfitLoss: Boolean = false,
    val isRealAccount: Boolean = false,
    val isLoaded: Boolean = false,
)

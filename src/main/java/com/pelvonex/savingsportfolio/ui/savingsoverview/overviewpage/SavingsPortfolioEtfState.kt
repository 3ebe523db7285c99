/*
 * Carries one ETF row of the overview with its amounts as display text, its return, an optional
 * information bar and an enabled flag.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.components.InformationBarViewState
import com.pelvonex.designsystem.profit.text.ReturnValue

/**
 * Invested, allocation and value amounts are held as strings, so this class does no number
 * formatting.
 */
@Immutable
data class SavingsPortfolioEtfState(
    val id: String,
    val logoUrl: String,
    val title: String,
    val accInfo: String?,
    val invested: String,
    val allocationValue: String,
    val allocationTarget: String,
    val value: String,
    val profit: ReturnValue,
    val informationBarViewState: InformationBarViewState?,
    val isEnabled: Boolean,
    val category: String,
)

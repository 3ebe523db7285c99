/*
 * Sealed MviEffect base for effects of the manage-portfolio screen.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class ManagePortfolioEffect : MviEffect

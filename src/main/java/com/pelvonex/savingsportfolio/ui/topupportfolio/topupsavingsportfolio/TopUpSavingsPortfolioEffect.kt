/*
 * Base type for this screen's MVI effects; it declares no members.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import com.pelvonex.architecture.rx.mvi.MviEffect

abstract class TopUpSavingsPortfolioEffect : MviEffect {
}

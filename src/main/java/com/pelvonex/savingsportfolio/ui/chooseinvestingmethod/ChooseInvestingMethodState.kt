/*
 * Holds what the choose-investing-method page renders: the selected method, which defaults to
 * AUTO, and whether the loader overlays the page.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.savingsportfolio.domain.model.InvestingMethod

@Immutable
data class ChooseInvestingMethodState(
    val investingMethod: InvestingMethod = InvestingMethod.AUTO,
    val showLoading: Boolean = false,
) : MviState

/*
 * Marker type for effects the top-up portfolio screen can emit.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface TopUpPortfolioEffect : MviEffect

/*
 * Sealed marker for one-off search funds screen effects; it declares no members.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed interface SearchFundsEffect : MviEffect {
}

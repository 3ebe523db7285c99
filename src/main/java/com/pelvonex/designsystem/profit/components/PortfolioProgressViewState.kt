/*
 * Holds progress data either as one section or as an immutable list of sections, so callers branch
 * on single versus many.
 */
package com.pelvonex.designsystem.profit.components

import kotlinx.collections.immutable.ImmutableList

sealed class PortfolioProgressViewState {
    data class One(val section: ProgressSection) : PortfolioProgressViewState()
    data class Many(val sections: ImmutableList<ProgressSection>) : PortfolioProgressViewState()
}

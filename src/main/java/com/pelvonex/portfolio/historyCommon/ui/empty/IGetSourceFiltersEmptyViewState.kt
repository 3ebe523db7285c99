/*
 * Callable contract producing an EmptyViewState, implemented by GetSourceFiltersEmptyViewState.
 */
package com.pelvonex.portfolio.historyCommon.ui.empty

import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState

interface IGetSourceFiltersEmptyViewState {
    operator fun invoke(): EmptyViewState
}

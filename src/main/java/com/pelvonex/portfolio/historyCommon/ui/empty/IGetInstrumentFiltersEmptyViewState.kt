/*
 * Callable contract producing an EmptyViewState, implemented by
 * GetInstrumentFiltersEmptyViewState.
 */
package com.pelvonex.portfolio.historyCommon.ui.empty

import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState

interface IGetInstrumentFiltersEmptyViewState {
    operator fun invoke(): EmptyViewState
}

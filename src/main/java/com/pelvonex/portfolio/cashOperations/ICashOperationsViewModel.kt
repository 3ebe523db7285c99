package com.pelvonex.portfolio.cashOperations

import com.pelvonex.architecture.flow.base.IBaseFlowViewModel
import com.pelvonex.architecture.flow.mvi.IBaseMviFlowViewModel
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsEffect
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsEvent
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsState
import kotlinx.coroutines.flow.Flow

/**
 * View model of the cash operations screen.
 */
interface ICashOperationsViewModel : IBaseMviFlowViewModel<CashOperationsState, CashOperationsEvent, CashOperationsEffect>, IBaseFlowViewModel {
    /**
     * Flow of the paged cash operations the list shows.
     */
    val pagingData: Flow<Any>
}

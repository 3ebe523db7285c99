package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

/**
 * getTitle, getNavigation, getRows and getError may emit null, so observers must handle it.
 */
interface IOpenPositionsViewModel : IBaseViewModel {
    fun getLoading(): LiveData<Boolean>

    fun getTitle(): LiveData<String?>

    fun getNavigation(): LiveData<OpenPositionsNavAction?>

    fun getRows(): LiveData<List<OpenPositionRow>?>

    fun getEmptyState(): LiveData<Boolean>

    fun getError(): LiveData<String?>

    fun getSelectionMode(): LiveData<OpenPositionsSelectionMode>

    fun getSelectedCount(): LiveData<Int>

    fun getOpenPositionsCount(): LiveData<Int>

    fun getTotalProfit(): LiveData<Pair<String?, Int>>

    fun refresh()

    fun onBackPressed()

    /**
     * Closes only the positions whose IDs are passed. closeAllPositions needs no list.
     */
    fun closePositions(openPositionsIds: List<String>)

    fun closeAllPositions()
}

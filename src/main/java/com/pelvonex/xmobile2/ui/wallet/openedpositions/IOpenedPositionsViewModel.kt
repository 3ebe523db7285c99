/*
 * Declares what a view model for the opened positions screen exposes: two LiveData streams, one
 * for empty-view settings and one for header items, plus load and refresh calls and user actions
 * keyed by instrument id.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IOpenedPositionsViewModel : IBaseViewModel {
    val emptyViewSettings: LiveData<out Any>
    val headerItems: LiveData<out Any>

    fun loadOpenPositions()
    fun refreshOpenPositions()

    fun selectInstrument(instrumentId: String)
    fun onClosePositionsClicked(instrumentId: String)
    fun modifySelectedPosition(instrumentId: String)

    fun toggleInstrumentExpanded(instrumentId: String)
    fun showPositionDetails(instrumentId: String, openPositionId: String)

    fun selectOpenPosition(instrumentId: String, openPositionId: String)
    /**
     * This is the only action that takes a list of position ids instead of one instrument id and
     * an optional position id.
     */
    fun closePositions(positionsIds: List<String>)
}

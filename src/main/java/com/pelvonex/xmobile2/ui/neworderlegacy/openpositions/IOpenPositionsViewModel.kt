package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

/**
 * The legacy new order's open positions of one instrument: their rows, total profit and
 * selection, and the close and modify actions on the selected positions.
 */
interface IOpenPositionsViewModel : IBaseViewModel {
    val openPositionRows: MutableLiveData<List<OpenPositionRow>>
    val totalProfitText: MutableLiveData<String>
    val totalProfitColor: MutableLiveData<Int>
    val currency: MutableLiveData<String>
    val hasOpenPositions: MutableLiveData<Boolean>
    val singlePositionSelected: MutableLiveData<Boolean>
    val canModify: MutableLiveData<Boolean>
    val anySelected: MutableLiveData<Boolean>
    val canCloseAll: MutableLiveData<Boolean>
    val listCut: MutableLiveData<Boolean>

    fun refresh()

    fun onModifyButtonClicked()

    /**
     * Closes only the positions whose IDs are passed.
     */
    fun closePositions(openPositionsIds: List<String>)

    fun onCloseButtonClicked()
}

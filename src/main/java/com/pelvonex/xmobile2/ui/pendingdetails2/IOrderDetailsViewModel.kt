package com.pelvonex.xmobile2.ui.pendingdetails2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xui.header.IHeaderNavigator

/**
 * Joins order-editing actions, header navigation and base view-model behaviour in one contract.
 */
interface IOrderDetailsViewModel : IUserActionOrder, IHeaderNavigator, IBaseViewModel {
    /**
     * These are typed LiveData<*>, so observers must cast what they receive.
     */
    val symbol: LiveData<*>
    val status: LiveData<*>
    val volume: LiveData<*>
    val pendingAmount: LiveData<*>
    val price: LiveData<*>
    val stopLevel: LiveData<*>
    val takeProfitLevel: LiveData<*>
    val margin: LiveData<*>
    val commission: LiveData<*>
    val swap: LiveData<*>
    val profit: LiveData<*>
    val validity: LiveData<*>
    val chartCommunication: IChartCommunication
    val chartState: ChartState
    /**
     * Only errorMessage is mutable, so callers can write to it directly.
     */
    val errorMessage: MutableLiveData<*>
    val orderState: LiveData<*>

    fun refresh()
    fun close()
}

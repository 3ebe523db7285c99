/*
 * Brings together the base view model, price alert actions and header navigation in one contract
 * for the price alert screen. State goes out through LiveData streams. Several of these are
 * star-projected, so observers must cast their values. Input comes in through the action methods
 * and the text, clear and side-selection handlers, and the chart is reached through
 * chartCommunication and chartState.
 */
package com.pelvonex.xmobile2.ui.pricealert

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xui.header.IHeaderNavigator

interface IPriceAlertViewModel : IBaseViewModel, IPriceAlertAction, IHeaderNavigator {
    val chartCommunication: IChartCommunication

    val chartState: ChartState
    val titleLiveData: LiveData<CharSequence?>
    val sideLiveData: LiveData<*>
    val priceLiveData: LiveData<*>
    val detailsLiveData: LiveData<*>
    val buttonsLiveData: LiveData<*>
    val stateLiveData: LiveData<*>
    val errorLiveData: LiveData<String?>
    val alertLiveData: LiveData<*>
    val enabledLiveData: LiveData<Boolean?>
    val loadingLiveData: LiveData<Boolean?>

    fun onResume()
    fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int)
    fun onClear()
    fun onSelectSell()
    fun onSelectBuy()
}

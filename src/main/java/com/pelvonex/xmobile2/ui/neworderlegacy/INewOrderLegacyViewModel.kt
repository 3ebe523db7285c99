package com.pelvonex.xmobile2.ui.neworderlegacy

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.GuidelineState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xui.header.IHeaderNavigator

import java.math.BigDecimal

/**
 * Contract between UI and ViewModel.
 */
interface INewOrderLegacyViewModel :
    IUserAction,
    IChartCommunicationProvider,
    IHeaderNavigator,
    IBaseViewModel {

    val takeProfitLive: LiveData<*>
    val stopLossVisibleLive: LiveData<*>
    val trailingStopLive: LiveData<*>
    val chartLive: LiveData<*>
    /**
     * chartState and calculator are exposed directly rather than as LiveData, so reads of them are
     * not observed.
     */
    val chartState: ChartState
    val calculator: ICalculator
    val instrumentLive: LiveData<*>
    val alertLive: LiveData<*>
    val errorLive: LiveData<*>
    val priceLive: LiveData<*>
    val spreadLive: LiveData<*>
    val balanceLive: LiveData<*>
    val openPriceLive: LiveData<*>
    val currentPriceLive: LiveData<*>
    val volumeLive: LiveData<*>
    val marginLive: LiveData<*>
    val orderLive: LiveData<*>
    val loadingLive: LiveData<*>

    fun reset()
    fun refreshOrder()
    fun submitOrder(
        volumeToOpen: BigDecimal,
        operationCode: OperationCode
    )

    fun dismiss()

    fun setVolume(value: BigDecimal)
    fun showConfirmation()
    /**
     * Computed from the scroll offset and the fractionals-info visibility passed in.
     */
    fun getGuidelineState(scrollY: Int, isFractionalsInfoVisible: Boolean): GuidelineState
}

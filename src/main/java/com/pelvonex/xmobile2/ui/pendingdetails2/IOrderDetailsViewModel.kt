/*
 * Declares the contract between the pending order details screen and its view model. LiveData
 * fields carry screen state to the view, and methods carry user input back. Open price, take
 * profit and stop loss each have a single-step increase/decrease pair and a
 * startIncreasing/startDecreasing pair. All three share one stopChangingValue. The interface also
 * takes in header navigation and the base view model contract.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.trading.legacy.calculator.tpsl.ExpirationState
import com.pelvonex.xmobile2.ui.detailslist.DetailsItem
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.openprice.OpenPriceSection
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import com.pelvonex.xmobile2.ui.pendingdetails2.basic.OrderBasicDetailsData
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailsButton
import com.pelvonex.xmobile2.ui.positiondetails.details.DetailsButtonData
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.IHeaderNavigator
import java.util.Date

/**
 * The order details screen: what it shows of the pending order and the actions it offers on the
 * open price, take profit, stop loss, expiration, chart and header.
 */
internal interface IOrderDetailsViewModel : IHeaderNavigator, IBaseViewModel {
    val details: MutableLiveData<List<DetailsItem>>
    val valueCalculatorDialog: MutableLiveData<IValueCalculator>
    val header: MutableLiveData<Header>
    val isChartExpanded: MutableLiveData<Boolean>
    val takeProfitSection: MutableLiveData<TPSLSection>
    val stopLossSection: MutableLiveData<TPSLSection>
    val detailsButtonData: MutableLiveData<DetailsButtonData>
    val detailsButton: MutableLiveData<DetailsButton>
    val marketBar: MutableLiveData<MarketBar>
    val basicDetails: MutableLiveData<OrderBasicDetailsData>
    /**
     * Unlike most fields, expiration is typed as a SingleLiveEvent rather than MutableLiveData, as
     * addToGroupEvent is.
     */
    val expiration: SingleLiveEvent<ExpirationState>
    val openPriceSection: MutableLiveData<OpenPriceSection>
    val addToGroupEvent: SingleLiveEvent<AddToGroupData>
    val expirationText: MutableLiveData<String>
    /**
     * A plain reference rather than LiveData, so observers are not notified when it changes.
     */
    val chartCommunication: IChartCommunication
    /**
     * The only var here, so the view can assign the chart state directly.
     */
    var chartState: ChartState

    /**
     * Accepts null, whereas IUserActionOrder.setExpiryDate requires a non-null Date.
     */
    fun setExpiryDate(date: Date?)
    fun scrollBy(scrollY: Int): Int
    fun apply()
    fun dismiss()
    fun reset()
    fun clearError()
    fun refresh()
    fun close()
    /**
     * Takes no argument, so one call covers the open price, take profit and stop loss alike.
     */
    fun stopChangingValue()
    fun activeStopLoss(isUser: Boolean, isActive: Boolean)
    fun activeTakeProfit(isUser: Boolean, isActive: Boolean)
    fun showOpenPrice()
    fun showStopLossDialog()
    fun showTakeProfitDialog()
    fun increaseOpenPrice()
    fun decreaseOpenPrice()
    fun increaseTakeProfit()
    fun decreaseTakeProfit()
    fun increaseStopLoss()
    fun decreaseStopLoss()
    fun startIncreasingOpenPrice()
    fun startDecreasingOpenPrice()
    fun startIncreasingTakeProfit()
    fun startDecreasingTakeProfit()
    fun startIncreasingStopLoss()
    fun startDecreasingStopLoss()
}

/*
 * Contract between the position details screen and its view model. The screen reads its state from
 * MutableLiveData members: the header, the basic details, the take profit, stop loss and trailing
 * stop sections, group modify, the details list and button, the market bar and the chart's
 * expansion. It receives one-off add-to-group and value-dialog events through SingleLiveEvent. The
 * functions are what the screen calls on the user's input and on chart scrolling.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopSection
import com.pelvonex.xmobile2.ui.positiondetails.basic.BasicDetailsData
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailsButton
import com.pelvonex.xmobile2.ui.positiondetails.details.DetailsButtonData
import com.pelvonex.xmobile2.ui.detailslist.DetailsItem
import com.pelvonex.xmobile2.ui.positiondetails.groupmodify.GroupModify
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.HeaderAction

/**
 * The position details screen: what it shows of the position and the actions it offers on the
 * take profit, stop loss, trailing stop, chart and header.
 */
internal interface IPositionDetailsViewModel : IBaseViewModel {
    val chartCommunication: IChartCommunication
    /**
     * Every state member is exposed as MutableLiveData rather than LiveData, so any holder of this
     * interface can also set or post its values.
     */
    val header: MutableLiveData<Header>
    val basicDetails: MutableLiveData<BasicDetailsData>
    val takeProfitSection: MutableLiveData<TPSLSection>
    val stopLossSection: MutableLiveData<TPSLSection>
    val takeProfitGroupModify: MutableLiveData<GroupModify>
    val stopLossGroupModify: MutableLiveData<GroupModify>
    val trailingStopSection: MutableLiveData<TrailingStopSection>
    val detailsButton: MutableLiveData<DetailsButton>
    val detailsList: MutableLiveData<List<DetailsItem>>
    val detailsButtonState: MutableLiveData<DetailsButtonData>
    val chartExpandedState: MutableLiveData<Boolean>
    val marketBar: MutableLiveData<MarketBar>
    /**
     * These two are SingleLiveEvent, unlike the state members above, so each value is meant to be
     * delivered to an observer once rather than replayed.
     */
    val addToGroupEvent: SingleLiveEvent<AddToGroupData>
    val dialogEvent: SingleLiveEvent<IValueCalculator>
    /**
     * chartState is the only var here, so callers can replace the chart state as well as read it.
     */
    var chartState: ChartState

    fun provideCalculator(): IPositionDetailsCalculator
    fun startIncreasingTakeProfit()
    fun increaseTakeProfit()
    fun startDecreasingTakeProfit()
    fun decreaseTakeProfit()
    fun startIncreasingStopLoss()
    fun increaseStopLoss()
    fun startDecreasingStopLoss()
    fun decreaseStopLoss()
    fun startIncreasingTrailingStop()
    fun increaseTrailingStop()
    fun startDecreasingTrailingStop()
    fun decreaseTrailingStop()
    fun stopChangingValue()
    fun dismissDialogs()
    fun showTakeProfitDialog()
    fun showStopLossDialog()
    fun showTrailingStopDialog()
    /**
     * Each activation takes two flags, so a caller states whether the change came from the user
     * separately from whether the order is turned on.
     */
    fun activeTakeProfit(isUser: Boolean, isActive: Boolean)
    fun activeStopLoss(isUser: Boolean, isActive: Boolean)
    fun activeTrailingStop(isUser: Boolean, isActive: Boolean)
    fun onDetailsButtonClick()
    fun modify()
    fun submitChanges()
    fun onHeaderMenuAction(headerAction: HeaderAction)
    fun onHeaderNavigationAction(headerAction: HeaderAction)
    fun expandChart()
    fun contractChart()
    /**
     * Takes the current scroll position and returns an Int to the caller, so the implementation
     * both receives the scroll and answers with a value for it.
     */
    fun onScroll(scrollY: Int): Int
}

/*
 * Declares, with no logic of its own, what the legacy new order screen's view model exposes: state
 * for each panel section, channels for dialog requests, and entry points for user actions.
 * Sections, header, buttons and market bar are held as MutableLiveData, while the add-to-group,
 * value chooser and amount investment requests are typed as SingleLiveEvent. The chart
 * communication, header navigation and base view model contracts come from the three parent
 * interfaces, so an implementation must satisfy those too.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

import androidx.lifecycle.MutableLiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.xmobile2.ui.neworderlegacy.amountinvestment.AmountInvestmentDialogState
import com.pelvonex.xmobile2.ui.neworderlegacy.amountinvestment.AmountInvestmentState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.GuidelineState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xmobile2.ui.neworderlegacy.details.DetailsViewData
import com.pelvonex.xmobile2.ui.neworderlegacy.fractionalsinfo.FractionalsInfoSection
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.mode.EditModeButtons
import com.pelvonex.xmobile2.ui.neworderlegacy.openprice.OpenPriceSection
import com.pelvonex.xmobile2.ui.neworderlegacy.tpsl.TPSLSection
import com.pelvonex.xmobile2.ui.neworderlegacy.trade.TradingButtons
import com.pelvonex.xmobile2.ui.neworderlegacy.trailing.TrailingStopSection
import com.pelvonex.xmobile2.ui.neworderlegacy.valuechooser.ValueChooserDialogState
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.IHeaderNavigator

import java.math.BigDecimal
import java.util.Date

/**
 * Contract between UI and ViewModel: the new order ticket's sections, dialogs and events, and the
 * actions on its volume, open price, take profit, stop loss, trailing stop, expiry and chart.
 * Internal, since it carries the package's internal sections.
 */
internal interface INewOrderLegacyViewModel :
    IChartCommunicationProvider,
    IHeaderNavigator,
    IBaseViewModel {

    /**
     * The only var in the interface, so the UI can replace the chart state directly rather than
     * through an action method.
     */
    var chartState: ChartState
    val calculator: ICalculator
    val addToGroupLive: SingleLiveEvent<AddToGroupData>
    val trailingStopSectionLive: MutableLiveData<TrailingStopSection>
    val editModeButtonsLive: MutableLiveData<EditModeButtons>
    val instrumentLive: MutableLiveData<DetailsViewData>
    val chartLive: MutableLiveData<Boolean>
    val fractionalsInfoSectionLive: MutableLiveData<FractionalsInfoSection>
    val valueChooserDialogLive: SingleLiveEvent<ValueChooserDialogState>
    val headerLive: MutableLiveData<Header>
    val takeProfitSectionLive: MutableLiveData<TPSLSection>
    val stopLossSectionLive: MutableLiveData<TPSLSection>
    val portfolioVariantLive: MutableLiveData<Boolean>
    val amountInvestmentDialogLive: SingleLiveEvent<AmountInvestmentDialogState>
    val openPriceLive: MutableLiveData<OpenPriceSection>
    val tradingButtonsLive: MutableLiveData<TradingButtons>
    val amountInvestmentStateLive: MutableLiveData<AmountInvestmentState>
    val marketBarLive: MutableLiveData<MarketBar>

    fun refreshOrderUseCase()
    fun showVolumeDialog()
    fun resetOpenPrice()
    fun closeOrderPanel()
    fun swapInvestmentMode()

    /**
     * The only member here that returns a value instead of Unit; callers pass the current scroll
     * offset and whether the fractionals info is shown on each call.
     */
    fun getGuidelineState(scrollY: Int, isFractionalsInfoVisible: Boolean): GuidelineState
    fun expandOrderPanel(hasToExpand: Boolean)
    fun setMarketOrder(isMarket: Boolean)
    /**
     * Takes the volume and operation code explicitly, unlike buy and sell, which take no
     * arguments.
     */
    fun submitOrder(
        volumeToOpen: BigDecimal,
        operationCode: OperationCode
    )
    fun openPriceSelected()
    fun setPrimaryValue(value: BigDecimal)
    fun startIncreasingOpenPrice()
    fun startDecreasingOpenPrice()
    fun startIncreasing()
    fun startDecreasing()
    /**
     * The only stop method declared here, so it is the counterpart to every startIncreasing and
     * startDecreasing method in this interface, whichever field they change.
     */
    fun stopChangingValue()
    fun dismiss()
    fun setExpiration(date: Date)
    fun collapseChart()
    fun editTakeProfit()
    fun removeExpiration()
    fun startDecreasingStopLoss()
    fun startIncreasingStopLoss()
    /**
     * Same signature as IStopLossAction.onStopLossChanged, but this interface does not extend
     * IUserAction, so the two are declared separately.
     */
    fun onStopLossChanged(isUser: Boolean, isActive: Boolean)
    fun onTrailingStopChanged(isUser: Boolean, isActive: Boolean)
    fun removeStopLoss()
    fun startIncreasingTakeProfit()
    fun startDecreasingTakeProfit()
    fun removeTakeProfit()
    fun showTakeProfitDialog()
    fun resetExpiration()
    fun resetVolume()
    fun clearStopLoss()
    fun startDecreasingTrailingStop()
    fun showStopLossDialog()
    fun showTrailingStopDialog()
    fun openInstrumentDetails()
    /**
     * Takes the same two flags as onStopLossChanged and onTrailingStopChanged.
     */
    fun onTakeProfitChanged(isUser: Boolean, isActive: Boolean)
    fun openOrderTypesInfo()
    fun showOpenPrice()
    fun startIncreasingTrailingStop()
    fun buy()
    fun sell()
}

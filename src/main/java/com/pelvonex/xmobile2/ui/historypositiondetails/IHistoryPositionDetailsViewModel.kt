/*
 * Defines what the closed-position details screen binds to: an id setter, a load trigger, a back
 * action, and read-only LiveData for each displayed field. setHistoryPositionId must be called
 * before loadHistoryPosition.
 */
package com.pelvonex.xmobile2.ui.historypositiondetails

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import java.math.BigDecimal

internal interface IHistoryPositionDetailsViewModel : IBaseViewModel {

    /**
     * Only stores the id that loadHistoryPosition will look up; it fetches nothing itself.
     */
    fun setHistoryPositionId(historyPositionId: String)

    val displayName: LiveData<CharSequence>
    val displayAssetClass: LiveData<CharSequence>
    val description: LiveData<CharSequence>
    val descriptionVisible: LiveData<Boolean>

    val sideIcon: LiveData<Int>
    val sideAttr: LiveData<Int>
    val sideLabel: LiveData<String>

    val volume: LiveData<BigDecimal>
    val openPrice: LiveData<BigDecimal>
    val profitColor: LiveData<Int>

    val profit: LiveData<BigDecimal>
    val currency: LiveData<String>
    val netProfit: LiveData<BigDecimal>
    val closePrice: LiveData<BigDecimal>

    val openTimeText: LiveData<String>
    val closeTimeText: LiveData<String>
    val expirationText: LiveData<String>
    val rolloverText: LiveData<String>
    val commission: LiveData<BigDecimal>
    val margin: LiveData<BigDecimal>
    val swap: LiveData<BigDecimal>
    val positionId: LiveData<String>
    val orderId: LiveData<String>
    val stopLoss: LiveData<BigDecimal>
    val takeProfit: LiveData<BigDecimal>
    val comment: LiveData<CharSequence>
    val nominalValue: LiveData<BigDecimal>

    /**
     * These are nullable, so observers must handle an origin that has no label.
     */
    val openOriginLabel: LiveData<Int?>
    val closeOriginLabel: LiveData<Int?>

    val openConversionText: LiveData<String>
    val currencyPair: LiveData<String>
    val stcRateVisible: LiveData<Boolean>
    val closeConversionText: LiveData<String>
    val currencyPairText: LiveData<String>
    val showStcWarning: LiveData<Boolean>
    val sourceText: LiveData<String>

    /**
     * Starts the asynchronous fetch; the LiveData fields above receive values only after it
     * completes.
     */
    fun loadHistoryPosition()

    fun onBackClick()
}

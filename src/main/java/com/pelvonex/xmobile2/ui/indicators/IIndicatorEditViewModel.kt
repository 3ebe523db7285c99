/*
 * Declares what an indicator edit screen observes: the title, the indicator type, the parameters,
 * whether the indicator is new, and a Unit close event. It also declares the calls the screen
 * makes: open with an indicator and instrument id, refresh or update parameters, save, delete, or
 * dismiss.
 */
package com.pelvonex.xmobile2.ui.indicators

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorType
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView

interface IIndicatorEditViewModel : IBaseViewModel {
    val title: LiveData<String>
    val indicatorType: LiveData<IndicatorType>
    val parameters: LiveData<IndicatorParameterMap>
    val isNewIndicator: LiveData<Boolean>

    val closeEvent: LiveData<Unit>

    fun open(indicator: IndicatorView?, instrumentId: String)

    fun refreshParameters()

    fun dismiss()

    fun onSaveButtonClicked(isNewIndicator: Boolean?)

    fun onDeleteButtonClicked()

    fun updateParameters(parameters: IndicatorParameterMap)
}

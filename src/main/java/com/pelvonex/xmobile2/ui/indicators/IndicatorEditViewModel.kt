/*
 * Edits one chart indicator for one instrument. open binds an IndicatorView, posts its title,
 * type, parameters and new flag to LiveData, and stores the instrument id, which save and delete
 * both read, so open has to come first. Parameter edits go to the bound view's applyParameters.
 * Save and delete hand the view to the chart settings repository, record analytics and fire
 * closeEvent right after starting the repository call rather than in its callback.
 */
package com.pelvonex.xmobile2.ui.indicators

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorType
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics.IIndicatorAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IndicatorEditViewModel @Inject constructor(
    application: Application,
    private val chartSettingsRepository: IChartSettingsRepository,
    private val indicatorAnalytics: IIndicatorAnalytics,
    schedulersFacade: ISchedulersFacade,
    private val stringFormatter: IStringFormatter,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IIndicatorEditViewModel {

    /**
     * Reading this before open has run throws UninitializedPropertyAccessException, which is what
     * save and delete would do if called first.
     */
    lateinit var instrumentId: String
    private var indicatorView: IndicatorView? = null
    private val titleLiveData = MutableLiveData<String>()
    private val indicatorTypeLiveData = MutableLiveData<IndicatorType>()
    private val parametersLiveData = SingleLiveEvent<IndicatorParameterMap>(logger)
    private val isNewLiveData = MutableLiveData<Boolean>()

    private val closeLiveEvent = SingleLiveEvent<Unit>(logger)

    override val title: MutableLiveData<String>
        get() = titleLiveData


    override val indicatorType: MutableLiveData<IndicatorType>
        get() = indicatorTypeLiveData

    override val parameters: SingleLiveEvent<IndicatorParameterMap>
        get() = parametersLiveData

    override val isNewIndicator: MutableLiveData<Boolean>
        get() = isNewLiveData


    override val closeEvent: SingleLiveEvent<Unit>
        get() = closeLiveEvent

    override fun open(indicator: IndicatorView?, instrumentId: String) {
        // bindIndicator uses postValue, so observers get the new title, type and parameters on the
        // main thread after this call returns.
        bindIndicator(indicator)
        this.instrumentId = instrumentId
    }

    override fun refreshParameters() {
        // Nothing is posted when no indicator is bound or when toParameterMap returns null.
        indicatorView?.toParameterMap()?.let {
            parametersLiveData.postValue(it)
        }
    }

    override fun dismiss() {
        // Only fires the close event; nothing is written to the repository here.
        closeLiveEvent.value = Unit
    }

    override fun onSaveButtonClicked(isNewIndicator: Boolean?) {
        // Requires a bound indicator, since the !! throws NullPointerException when indicatorView
        // is null.
        val indicatorView = indicatorView!!
        // The view is converted with toIndicator at the moment of the click, and the empty success
        // callback ignores the repository's result.
        chartSettingsRepository
            .addIndicator(instrumentId, indicatorView.toIndicator())
            .subscribeOnBackground {}
        // The new flag is the one the caller passes, which may be null, not the value held in
        // isNewLiveData.
        indicatorAnalytics.trackAddOrSave(
            indicatorType = indicatorView.indicatorType,
            isNewIndicator = isNewIndicator
        )
        closeLiveEvent.value = Unit
    }

    override fun onDeleteButtonClicked() {
        // Requires a bound indicator, the same way save does.
        val indicatorView = indicatorView!!
        // The removal is keyed by the view's id together with the instrument id stored by open.
        chartSettingsRepository
            .removeIndicator(instrumentId, indicatorView.id)
            .subscribeOnBackground {}
        indicatorAnalytics.trackRemove(
            indicatorType = indicatorView.indicatorType
        )
        closeLiveEvent.value = Unit
    }

    override fun updateParameters(parameters: IndicatorParameterMap) {
        // With no bound indicator, the map is silently dropped.
        indicatorView?.applyParameters(parameters)
    }

    /**
     * An id of 0 marks an indicator not yet stored, so id 0 gives isNewIndicator true. A null
     * indicator clears the binding but leaves the earlier title, indicator type and parameters
     * unchanged.
     */
    fun bindIndicator(indicatorView: IndicatorView?) {
        this.indicatorView = indicatorView
        indicatorView?.let {
            isNewLiveData.postValue(it.id == 0)
            titleLiveData.postValue(it.getTitle(stringFormatter))
            indicatorTypeLiveData.postValue(it.indicatorType)
            parametersLiveData.postValue(it.toParameterMap())
        }
    }
}

/*
 * Sends analytics location events for the tabs of the instrument info screen, each tagged with an
 * instrument parameter. The singleton holds one shared instrumentTicker. setInstrumentTicker fills
 * it from the instrument repository, and every track call reads it at the moment the call runs.
 * The last value set therefore applies to all later events until it is set again.
 */
package com.pelvonex.instrumentinfo.ui.analytics

import javax.inject.Inject
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Singleton
import kotlinx.coroutines.rx3.awaitFirstOrNull

@Singleton
class InstrumentInfoAnalytics @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) {


    /**
     * Null until setInstrumentTicker finishes, and null again if the instrument stream ends
     * without emitting.
     */
    private var instrumentTicker: String? = null

    private fun trackLocation(location: Location) {
        analyticsTrackerFacade.trackLocation(
            location = location,
            parameters = listOf(Param.Instrument(instrumentTicker.toString())),
        )
    }

    /**
     * Suspends until the repository stream emits its first instrument or completes, then stores
     * that instrument's name.
     */
    suspend fun setInstrumentTicker(instrumentId: Int) {
        instrumentTicker =
            instrumentRepository.observeInstrumentById(instrumentId).awaitFirstOrNull()?.name
    }

    fun trackBasicInfoTab() {
        trackLocation(Location.InstrumentInfo.Tab.BasicInfo)
    }

    fun trackDividendsTab() {
        trackLocation(Location.InstrumentInfo.Tab.Dividends)
    }

    fun trackEsgTab() {
        trackLocation(Location.InstrumentInfo.Tab.Esg)
    }

    fun trackFinancialsTab() {
        trackLocation(Location.InstrumentInfo.Tab.Financials)
    }

    fun trackHoldingsTab() {
        trackLocation(Location.InstrumentInfo.Tab.Holdings)
    }

    fun trackRiskReturnTab() {
        trackLocation(Location.InstrumentInfo.Tab.RiskReturn)
    }
}

package com.pelvonex.monitoring.analytics

/**
 * keyword is optional and null by default.
 */
interface ICommonAnalytics {

    /**
     *  Tracks when the user opens an instrument
     *  @param instrumentId
     *  @param category
     *  @param keyword
     **/
    fun trackInstrumentOpen(instrumentId: String, category: String?, keyword: String? = null)
}

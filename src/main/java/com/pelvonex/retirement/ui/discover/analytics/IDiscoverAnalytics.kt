/*
 * Contract for tracking an instrument by name, together with its source.
 */
package com.pelvonex.retirement.ui.discover.analytics

import com.pelvonex.monitoring.analytics.cons.Param

interface IDiscoverAnalytics {
    fun trackInstrument(source: Param.Source, instrumentName: String)
}

/*
 * Contract for reporting an account-open analytics event, keyed by its Source.
 */
package com.pelvonex.realRegistration.openReal.analytics

import com.pelvonex.realRegistration.openReal.OpenRealBottomSheetDirection

interface IOpenRealAnalytics {
    fun trackAccountOpen(source: OpenRealBottomSheetDirection.Source)
}

/*
 * Records position reject and confirm events from raw notification parameters.
 */
package com.pelvonex.inapp.domain.analytics

internal interface IInAppAnalytics {

    fun trackPositionReject(params: Map<*, *>)
    fun trackPositionConfirm(params: Map<*, *>)
}

/*
 * Contract for producing an Empty protobuf message to send as a request.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.fetureFlag

import com.google.protobuf.Empty

interface IFeatureFlagRequestFactory {
    fun buildEmptyRequest(): Empty
}

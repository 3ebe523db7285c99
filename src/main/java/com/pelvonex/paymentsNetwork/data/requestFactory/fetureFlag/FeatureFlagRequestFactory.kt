/*
 * Supplies the shared Empty protobuf instance as a request; the class needs no dependencies and
 * holds no state.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.fetureFlag

import com.google.protobuf.Empty
import javax.inject.Inject

internal class FeatureFlagRequestFactory @Inject constructor() : IFeatureFlagRequestFactory {
    override fun buildEmptyRequest(): Empty = Empty.getDefaultInstance()
}

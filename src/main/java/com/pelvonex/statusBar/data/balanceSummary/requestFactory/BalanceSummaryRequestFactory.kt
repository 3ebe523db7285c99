/*
 * Builds the subscription requests for the balance summary service. Both requests are built with
 * no fields set, so each call returns a new request with only default values.
 */
package com.pelvonex.statusBar.data.balanceSummary.requestFactory

import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribeBalanceSummaryRequest
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribePersonSummaryRequest
import javax.inject.Inject

internal class BalanceSummaryRequestFactory @Inject constructor() : IBalanceSummaryRequestFactory {

    override fun createPersonSummaryRequest(): SubscribePersonSummaryRequest {
        return SubscribePersonSummaryRequest.newBuilder().build()
    }

    override fun createBalanceSummaryRequest(): SubscribeBalanceSummaryRequest {
        return SubscribeBalanceSummaryRequest.newBuilder().build()
    }
}

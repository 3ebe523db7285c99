/*
 * Supplies the request messages sent when subscribing to the person summary and balance summary
 * streams.
 */
package com.pelvonex.statusBar.data.balanceSummary.requestFactory

import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribeBalanceSummaryRequest
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribePersonSummaryRequest

interface IBalanceSummaryRequestFactory {

    fun createPersonSummaryRequest(): SubscribePersonSummaryRequest

    fun createBalanceSummaryRequest(): SubscribeBalanceSummaryRequest
}

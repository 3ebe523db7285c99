/*
 * Wraps the node's removePriceAlertSubscription call with the request given at construction, as a
 * function an operator can use to map a node to a Single.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import com.pelvonex.backend.xapi.xapi5.protocol.request.RemovePriceAlertSubscriptionRequest
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class RemovePriceAlertSubscriptionMapper(
    private val request: RemovePriceAlertSubscriptionRequest
) : Function<IXAPI5Node, SingleSource<*>> {
    /**
     * Converts completion into a Single emitting Unit, so callers get one value on success and the
     * call's error on failure.
     */
    override fun apply(node: IXAPI5Node): SingleSource<*> =
        node.removePriceAlertSubscription(request).toSingleDefault(Unit)
}

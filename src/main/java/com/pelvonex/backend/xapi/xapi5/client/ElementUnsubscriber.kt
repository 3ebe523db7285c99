/*
 * Turns each account into an element unsubscribe call. For every XAccount passed to apply, it
 * builds the request, logs it with the element, keys and fields, and then returns the send result
 * with response logging attached.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

// Builds an unsubscribeElement request for the given account, logs it and sends it.
internal class ElementUnsubscriber(
    private val client: XAPI5Client,
    private val element: Element,
    private val keys: List<String>,
    private val fields: List<String>
) : Function<XAccount, SingleSource<*>> {
    override fun apply(account: XAccount): SingleSource<*> {
        val request = client.requestFactory.unsubscribeElement(element, keys, fields, account)
        with(client) { request.logRequest("element: $element keys: $keys fields: $fields") }
        // Response logging is matched to this request by request.id.
        return with(client) { request.sendWhenConnected().attachResponseLogging(request.id) }
    }
}

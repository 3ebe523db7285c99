/*
 * Wraps a single flush flag. Unlike the other request types here, it is a plain class, so it has
 * no generated equals, hashCode or toString.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

class GetLastPriceAlertsRequest(
    val flush: Boolean
)

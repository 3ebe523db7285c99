/*
 * A push event for an account's document status change, with mutable fields; matches accepts every
 * key list and element.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element

data class DocumentsStatusSubscription(
    var accountId: String,
    var caseNumber: String,
    var documentType: String,
    var documentTypeExact: String,
    var newStatus: String,
    var reason: String
) : PushEvent {
    override fun matches(keys: List<String>, element: Element): Boolean {
        return true
    }

    companion object
}

/*
 * Predicate that hands each PushEvent to its own matches method, with the field names and Element
 * fixed at construction.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.PushEvent
import com.pelvonex.backend.xapi.xapi5.protocol.request.Element

import io.reactivex.rxjava3.functions.Predicate

internal class PushEventMatcher(
        private val fieldNames: List<String>,
        private val element: Element
) : Predicate<PushEvent> {

    override fun test(event: PushEvent) = event.matches(fieldNames, element)
}

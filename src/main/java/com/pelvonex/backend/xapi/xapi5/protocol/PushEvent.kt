package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element

/**
 * Implementations decide per call whether they belong to a given subscription's keys and element.
 */
interface PushEvent {
    /**
     * Return true if this PushEvent applies to the given keys and Element.
     *
     * @param keys    Keys
     * @param element Element
     * @return true if this PushEvent applies to the given keys and Element
     */
    fun matches(keys: List<String>, element: Element): Boolean
}

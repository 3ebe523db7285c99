/*
 * Carries the account configuration pushed by the server as a single flag. It is built from its
 * protobuf message or from empty(), which turns the flag off.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import proto.Xstation

data class AccountConfiguration(val savingsPortfolioEnabled: Boolean) : PushEvent {

    /**
     * Accepts every key list and element, so this event is never filtered out by key.
     */
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun matches(keys: List<String>, element: Element): Boolean {
        return true
    }

    companion object {

        /**
         * Names the one configuration key this event carries; getConfigKeys returns this same
         * list.
         */
        private val configKeys = listOf("savingsPortfolioEnabled")

        fun getConfigKeys(): List<String> {
            return configKeys
        }

        fun fromProto(protoMessage: Xstation.XAccountConfiguration): AccountConfiguration {
            return AccountConfiguration(protoMessage.savingsPortfolioEnabled)
        }

        fun empty(): AccountConfiguration {
            return AccountConfiguration(false)
        }
    }

}

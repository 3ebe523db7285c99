/*
 * Receives header actions to track; what is recorded is left to implementations.
 */
package com.pelvonex.xui.header

interface IHeaderAnalytics {
    fun trackAction(headerAction: HeaderAction)
}

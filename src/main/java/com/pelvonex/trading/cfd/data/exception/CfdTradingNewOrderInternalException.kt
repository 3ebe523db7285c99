/*
 * Exception whose message must not be null; as a data class, two of them are equal when their
 * messages match.
 */
package com.pelvonex.trading.cfd.data.exception

internal data class CfdTradingNewOrderInternalException(override val message: String) :
    Exception(message)

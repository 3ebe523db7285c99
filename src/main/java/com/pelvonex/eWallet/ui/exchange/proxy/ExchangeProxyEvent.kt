/*
 * User actions the proxy screen reports to its handler: going back and retrying, each a singleton
 * object.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ExchangeProxyEvent : MviEvent {
    data object BackClick : ExchangeProxyEvent
    data object RetryClick : ExchangeProxyEvent
}

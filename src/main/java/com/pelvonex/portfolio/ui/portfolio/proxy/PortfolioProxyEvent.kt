/*
 * Proxy screen events; the error action click is the only one.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class PortfolioProxyEvent : MviEvent {
    data object OnErrorActionClick : PortfolioProxyEvent()
}
